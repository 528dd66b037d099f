/*
 * Stand-in for the obfuscated status-bar library's header helper: colours a header view, and the
 * status bar above it when the view sits in an activity, through the Android API.
 */
package oOOoooO0.o0OO0O0O.oO00OOoO;

import android.app.Activity;
import android.view.View;

public final class oOOOO0o0_2 {
    public static void oO00OOoO(View view, int color) {
        view.setBackgroundColor(color);
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).getWindow().setStatusBarColor(color);
        }
    }
}
