/*
 * Stand-in for the obfuscated reactive library's consumer interface (what subscribe hands a value to).
 */
package oOOoo0.oO00OOoO.oO00OOoO.OooOo0;

public interface oooooOo_2<T> {
    void oOOOO0o0(T t);
}
