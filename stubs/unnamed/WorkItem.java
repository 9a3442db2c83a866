/*
 * Stands in for WorkManager's StartStopToken: the token of one run of a work spec generation.
 */
package unnamed;

public final class WorkItem {
    public final ae4 id;

    public WorkItem(ae4 id) {
        this.id = id;
    }
}
