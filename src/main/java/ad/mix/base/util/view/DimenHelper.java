package ad.mix.base.util.view;

import android.content.Context;

/** dp and px conversions at the context's screen density. */
public final class DimenHelper {
    private DimenHelper() {
    }

    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
