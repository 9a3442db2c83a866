/*
 * Stands in for WorkManager's StopWorkRunnable (kind 1): stops one run on the store with a reason.
 */
package unnamed;

public final class UpdateTask implements Runnable {
    public final byte kind;
    public EntryStore store;
    public WorkItem item;
    public int index;

    public UpdateTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        store.stopWork(item, index);
    }
}
