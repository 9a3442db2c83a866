/*
 * AutoCloseable lease that hands item back to pool on close, suited to try-with-resources.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class Lease implements AutoCloseable {

    public StateOwner pool;
    public LifecycleObserver item;

    @Override
    public final void close() {
        pool.removeObserver(item);
    }

}
