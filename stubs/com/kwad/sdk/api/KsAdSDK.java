/*
 * Stand-in for the Kuaishou ad SDK's entry (com.kwad.sdk.api.KsAdSDK): it is initialised with an
 * app id and hands out the load manager.
 */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    public static Context context;
    public static String appId;

    public static void init(Context appContext, String id) {
        context = appContext.getApplicationContext();
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static KsLoadManager getLoadManager() {
        return KsLoadManager.INSTANCE;
    }
}
