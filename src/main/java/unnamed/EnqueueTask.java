/*
 * Stands in for WorkManager's StartWorkRunnable (kind 13): starts one run on the store of its launcher
 * (owner), with the runtime extras (callback).
 */
package unnamed;

public final class EnqueueTask implements Runnable {
    public final byte kind;
    public MultiNode owner;
    public WorkItem item;
    public WorkCallback callback;

    public EnqueueTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((EntryStore) owner.owner).startWork(item, callback);
    }
}
