/*
 * Converts dp to pixels by delegating to DimenHelper.dp, which rounds to the nearest pixel.
 */
package ad.sdk.common.util.view;

import android.content.Context;

import ad.mix.base.util.view.DimenHelper;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return DimenHelper.dp(context, dp);
    }
}
