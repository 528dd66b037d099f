/*
 * Holds one Gson, created when the class loads. Companion.getInstance returns the shared provider,
 * and getGson always returns that same Gson.
 */
package com.toolkit.common.base.util.json;

import com.google.gson.Gson;

/** The app's one shared Gson. */
public final class GsonProvider {
    public static final Companion Companion = new Companion();
    private static final GsonProvider instance = new GsonProvider();

    private final Gson gson = new Gson();

    public final Gson getGson() {
        return gson;
    }

    public static final class Companion {
        public final GsonProvider getInstance() {
            return instance;
        }
    }
}
