package app.common.ad.callback;

/**
 * Receives the events of an ad shown by code.
 */
public interface AdCallback<T> {
    void onEvent(T t);
}
