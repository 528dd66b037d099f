/*
 * A callback that takes two values and returns nothing.
 */
package adsdk.core.base.function;

public interface Consumer<A, B> {
    void accept(A a, B b);
}
