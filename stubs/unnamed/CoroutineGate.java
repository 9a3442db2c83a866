/*
 * Stands in for the holder that the decompiled code joins two coroutine context parts with:
 * wrap is CoroutineContext.plus. Its kotlin stdlib part: toList, a copy of a list
 * (CollectionsKt.toList).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineGate {

    private CoroutineGate() {
    }

    public static CoroutineContext wrap(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
