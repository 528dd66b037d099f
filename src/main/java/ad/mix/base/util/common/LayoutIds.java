package ad.mix.base.util.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

/** Screen facts for the mix ad views (not layout ids). */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** The screen size in pixels. */
    public static Size getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
