/*
 * Lifecycle callback that calls owner.refresh on stop and on destroy; start does nothing.
 */
package unnamed;

public final class ForwardingCallback implements LifecycleCallback {
    public RefreshTarget owner;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        this.owner.refresh();
    }

    @Override
    public final void onDestroy() {
        this.owner.refresh();
    }
}
