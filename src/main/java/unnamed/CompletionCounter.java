/*
 * Tracks how many of a fixed set of awaitables are not yet complete, in a volatile count changed
 * atomically through a shared static updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    public final Awaitable[] awaitables;
    // Accessed by name through the updater below.
    private volatile int notCompletedCount$volatile;
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");

    public CompletionCounter(Awaitable[] handles) {
        this.awaitables = handles;
        // An empty array starts the count at zero.
        this.notCompletedCount$volatile = handles.length;
    }
}
