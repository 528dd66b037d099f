/* Stand-in for the obfuscated name of Kotlin's Intrinsics (kotlin.jvm.internal); hands on to it. */
package oO0000oO.oo00OOO0.oOOOO0o0;

import kotlin.jvm.internal.Intrinsics;

public final class oo0O0o0_2 {
    // checkNotNullParameter
    public static void oooooOo(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkNotNullParameter (the Kotlin-side listener form)
    public static void o0oo0oo0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkNotNullExpressionValue
    public static void OooOo0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // areEqual
    public static boolean oo0ooOO0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
