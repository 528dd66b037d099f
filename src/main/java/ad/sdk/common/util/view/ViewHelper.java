/*
 * Detaches a view from its parent when that parent is a ViewGroup; a null view or a view without a
 * parent is left alone.
 */
package ad.sdk.common.util.view;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
