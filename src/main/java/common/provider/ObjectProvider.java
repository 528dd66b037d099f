package common.provider;

/** Gives an object when asked, or null when it has none. */
public interface ObjectProvider<T> {
    T get();
}
