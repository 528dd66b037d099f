/*
 * Stand-in for the obfuscated status-bar library's icon helper: asks for dark (or light) status-bar
 * icons through the Android API.
 */
package oo0O0o0.oOoOo0O0.oO00OOoO.oOOOO0o0.o00OoOO0.o00OoOO0;

import android.app.Activity;
import android.view.View;

public final class oo0ooOO0 {
    public static void OooOo0(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
