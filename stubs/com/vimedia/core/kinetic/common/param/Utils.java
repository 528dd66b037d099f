/*
 * Stand-in for the ad SDK's core parameter helper (com.vimedia.core.kinetic.common.param.Utils):
 * the elapsed time since boot, from Android's SystemClock.
 */
package com.vimedia.core.kinetic.common.param;

import android.os.SystemClock;

public class Utils {
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
