package app.ad.common.function;

/** Judges a value before it goes on; for a load, true blocks it. */
public interface AdInterceptor<T, R> {
    R apply(T value);
}
