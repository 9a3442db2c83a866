/*
 * Stands in for the Kotlin standard library's Array.filterNotNull (kotlin.collections.ArraysKt) under an
 * obfuscated name (r0): the array's non-null elements as a list, in order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class uj {
    private uj() {
    }

    public static <T> List<T> r0(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
