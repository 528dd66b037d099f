package com.services.api.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's services by path: an implementation registers itself, callers look it up.
 */
public final class ServiceLocator {
    private static final Map<String, Object> services = new HashMap<>();

    public static synchronized void register(String path, Object service) {
        services.put(path, service);
    }

    public static synchronized Object get(String path) {
        return services.get(path);
    }
}
