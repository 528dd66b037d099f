package sdk.base.common.service.registry;

import java.util.ArrayList;
import java.util.List;

/** Callbacks that parts of the app register for the managers that run them. */
public final class CallbackRegistry {
    public static final Companion Companion = new Companion();
    private static final CallbackRegistry instance = new CallbackRegistry();
    private final List<Object> callbacks = new ArrayList<>();

    public final synchronized void register(Object callback) {
        callbacks.add(callback);
    }

    /** The registered callbacks of the given type, in the order they came. */
    public final synchronized <T> List<T> getCallbacks(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object callback : callbacks) {
            if (type.isInstance(callback)) {
                result.add(type.cast(callback));
            }
        }
        return result;
    }

    public static final class Companion {
        public final CallbackRegistry getInstance() {
            return instance;
        }
    }
}
