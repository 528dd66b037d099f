/* Stand-in for the obfuscated name of Kotlin's collections facade (kotlin.collections.CollectionsKt); hands on to it. */
package oO0000oO.o0oO0O0o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class o00OoOO0_2 {
    // randomOrNull
    public static <T> T o00O0oOo(Collection<? extends T> collection, Random random) {
        return CollectionsKt.randomOrNull(collection, random);
    }
}
