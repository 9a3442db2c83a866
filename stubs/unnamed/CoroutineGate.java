/*
 * Stands in for the holder that the decompiled code joins two coroutine context parts with:
 * wrap is CoroutineContext.plus.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineGate {

    private CoroutineGate() {
    }

    public static CoroutineContext wrap(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
