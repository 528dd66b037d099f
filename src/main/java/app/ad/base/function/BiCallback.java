package app.ad.base.function;

import adsdk.core.base.function.Consumer;

/** A two-value callback, usable where a Consumer is asked for. */
public interface BiCallback<A, B> extends Consumer<A, B> {
    void invoke(A a, B b);

    @Override
    default void accept(A a, B b) {
        invoke(a, b);
    }
}
