/*
 * Resumes a continuation through its dispatcher (kotlinx.coroutines' resumeCancellableWith) with a
 * result value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Resumes {
    private Resumes() {
    }

    @SuppressWarnings("unchecked")
    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
