/* Stand-in for the obfuscated name of Kotlin's Random (kotlin.random); its default generator. */
package oO0000oO.oOoo000o;

import kotlin.random.Random;

public final class o0OO0O0O {
    public static final Random OooO0oO = Random.Default;
}
