package ad.sdk.common.util.base;

import java.util.HashMap;

/**
 * Base of the SDK's singletons: getInstance(cls) creates one instance per class, through its
 * no-argument constructor, and returns that same instance afterwards.
 */
public class SdkBaseManager {
    public static final HashMap<Class<?>, SdkBaseManager> instances = new HashMap<>();

    public static synchronized SdkBaseManager getInstance(Class<? extends SdkBaseManager> cls) {
        SdkBaseManager instance = instances.get(cls);
        if (instance == null) {
            try {
                instance = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
            instances.put(cls, instance);
        }
        return instance;
    }
}
