/*
 * Stands in for WorkManager's StopWorkRunnable (kind 1): stops one run on the store with a reason. Made
 * from captures alone, it is SuspendActionRunner's settings task (case 9), whose body is not in the
 * decompiled tree: launched, it fails naming itself.
 */
package unnamed;

public final class UpdateTask implements Runnable, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public EntryStore store;
    public WorkItem item;
    public int index;

    public UpdateTask(byte kind) {
        this.kind = kind;
    }

    public UpdateTask(Object... captures) {
        this.kind = -1;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("UpdateTask: body not in the decompiled tree");
    }

    @Override
    public final void run() {
        store.stopWork(item, index);
    }
}
