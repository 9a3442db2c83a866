/*
 * Keeps the one running job of a task that is restarted (the previous run is cancelled first),
 * and the block each run executes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobHolder {
    public final AtomicReference job = new AtomicReference();
    public SuspendFunction2 block;
}
