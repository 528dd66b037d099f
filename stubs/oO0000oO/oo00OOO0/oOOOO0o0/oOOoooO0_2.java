/* Stand-in for the obfuscated name of Kotlin's Ref.BooleanRef (kotlin.jvm.internal): a boolean holder shared with lambdas. */
package oO0000oO.oo00OOO0.oOOOO0o0;

public final class oOOoooO0_2 {
    public boolean o0oo0oo0;
}
