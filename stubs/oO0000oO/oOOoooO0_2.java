/* Stand-in for the obfuscated name of Kotlin's Unit (kotlin.Unit); its single value. */
package oO0000oO;

import kotlin.Unit;

public final class oOOoooO0_2 {
    public static final Unit oO00OOoO = Unit.INSTANCE;
}
