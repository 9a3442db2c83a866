/*
 * Stands in for the Kotlin standard library's collectionSizeOrDefault under an obfuscated name (d0):
 * the size of a collection, or the given default for any other iterable.
 */
package unnamed;

import java.util.Collection;

public final class c80 {
    private c80() {
    }

    public static int d0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
