/*
 * Converts dp to pixels by the app's display density, rounded to the nearest pixel.
 */
package com.app.base.util;

import app.base.context.AppGlobals;

public final class SizeUtil {
    public static final SizeUtil INSTANCE = new SizeUtil();

    public final int dp2px(float dp) {
        return Math.round(dp * AppGlobals.Companion.get().getResources().getDisplayMetrics().density);
    }
}
