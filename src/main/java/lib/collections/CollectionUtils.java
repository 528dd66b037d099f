/*
 * Wraps an array as a fixed-size List that writes through to the array.
 */
package lib.collections;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
