/*
 * Stands in for kotlinx.coroutines' CoroutineScope(context) function as the decompiled code calls
 * it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ArrCtrlTask2Scope {

    private ArrCtrlTask2Scope() {
    }

    public static AppScope create(CoroutineContext context) {
        return new AppScope(context);
    }
}
