/* Stand-in for the obfuscated name of Kotlin's Function1 (kotlin.jvm.functions); it is that interface. */
package oO0000oO.oo00OOO0.o0OO0O0O;

import kotlin.jvm.functions.Function1;

public interface oo0000o_2<P, R> extends Function1<P, R> {
}
