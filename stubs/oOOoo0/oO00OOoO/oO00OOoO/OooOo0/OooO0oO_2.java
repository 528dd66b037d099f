/*
 * Stand-in for the obfuscated reactive library's function interface (map's mapper).
 */
package oOOoo0.oO00OOoO.oO00OOoO.OooOo0;

public interface OooO0oO_2<T, R> {
    R apply(T t);
}
