/*
 * Links a coroutine job to its parent. When invoked it attaches the job to parentJob. Cancellation
 * from a child is handed to the job's childCancelled, and handlesChildCancel always reports true.
 */
package unnamed;

public final class ChildJobHandle extends ChildJobBase implements ParentJob {

    public Suspendable parentJob;

    @Override
    public final CoroutineJob getParent() {
        return coroutineJob();
    }

    @Override
    public final boolean handlesChildCancel() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        this.parentJob.attachChild(coroutineJob());
    }

    @Override
    public final boolean cancelWith(Throwable th) {
        CoroutineJob job = coroutineJob();
        return job.childCancelled(th);
    }
}
