/* Stand-in for the obfuscated name of AndroidX ViewCompat (androidx.core.view); hands on to it. */
package oooo0O.oo0O0o0.oOoOo0O0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class oOO00oo0_2 {
    // isLaidOut
    public static boolean o0OOo0oo(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
