/*
 * A waiter that hands a cancelled cell of a semaphore or channel segment on to the cancellable
 * continuation it wraps (kotlinx.coroutines' Waiter, delegated to its CancellableContinuationImpl).
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class DelegatingListener implements Waiter {

    public CancellableContinuationImpl target;

    @Override
    public final void invokeOnCancellation(Segment args, int code) {
        target.invokeOnCancellation(args, code);
    }
}
