/*
 * Stands in for the Kotlin standard library's MutableCollection.addAll(Iterable) under an obfuscated
 * name (h0): adds every element of the iterable to the collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class g80 {
    private g80() {
    }

    public static <T> boolean h0(Iterable<? extends T> elements, Collection<? super T> collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
