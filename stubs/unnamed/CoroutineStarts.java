/*
 * Starting coroutines in place and failed results, under the names the decompiled code calls them by:
 * startUndispatched is kotlinx.coroutines' startUndispatchedOrReturn, createFailure kotlin's
 * ResultKt.createFailure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CoroutineStarts {
    private CoroutineStarts() {
    }

    @SuppressWarnings("unchecked")
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysRestore, Object receiver, SuspendFunction2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, (Function2) block);
    }

    public static Object createFailure(Throwable cause) {
        return ResultKt.createFailure(cause);
    }
}
