/*
 * Stands in for WorkManager's Processor as its work launcher uses it: start a run (with its runtime
 * extras) and stop one (with the stop reason).
 */
package unnamed;

public interface EntryStore {
    void startWork(WorkItem item, Object runtimeExtras);

    void stopWork(WorkItem item, int reason);
}
