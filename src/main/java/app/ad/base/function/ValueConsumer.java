/*
 * A callback that takes one value and returns nothing.
 */
package app.ad.base.function;

public interface ValueConsumer<T> {
    void accept(T value);
}
