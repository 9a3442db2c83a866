/*
 * Stands in for kotlinx.coroutines' JobSupport as its child handles use it: a job that a parent
 * attaches as a child (ChildJob) and that is told when a child of its own was cancelled.
 */
package unnamed;

public interface CoroutineJob extends kotlinx.coroutines.ChildJob {
    boolean childCancelled(Throwable cause);
}
