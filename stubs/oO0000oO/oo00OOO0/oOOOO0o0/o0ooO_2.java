/* Stand-in for the obfuscated name of Kotlin's Lambda base class (kotlin.jvm.internal.Lambda); it is that class. */
package oO0000oO.oo00OOO0.oOOOO0o0;

import kotlin.jvm.internal.Lambda;

public abstract class o0ooO_2<R> extends Lambda<R> {
    public o0ooO_2(int arity) {
        super(arity);
    }
}
