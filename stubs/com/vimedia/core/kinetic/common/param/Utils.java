/*
 * Stand-in for the SDK core's parameter helper (com.vimedia.core.kinetic.common.param.Utils): the
 * elapsed time since boot (Android's SystemClock), the app context it is given, and the project id
 * from the app's settings (string sdk_prjid).
 */
package com.vimedia.core.kinetic.common.param;

import android.content.Context;
import android.os.SystemClock;

public class Utils {
    public static Context context;
    /** Whether the core was asked to send the buy channel once it has one. */
    public static boolean buyChannelRequested;

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static void delaySetBuyChannel() {
        buyChannelRequested = true;
    }

    public static String get_prjid() {
        int id = context.getResources().getIdentifier("sdk_prjid", "string", context.getPackageName());
        return id != 0 ? context.getString(id) : "";
    }
}
