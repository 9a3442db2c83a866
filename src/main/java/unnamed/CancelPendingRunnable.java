/*
 * Cancel handle that removes the stored runnable from the owner's callbackTarget; owner and
 * pendingRemoval must both be set before cancel runs.
 */
package unnamed;

public final class CancelPendingRunnable implements CancelHandle {
    public CallbackOwner owner;
    public Runnable pendingRemoval;

    @Override
    public final void cancel() {
        CallbackOwner callbackOwner = this.owner;
        Runnable runnable = this.pendingRemoval;
        callbackOwner.callbackTarget.removeCallbacks(runnable);
    }
}
