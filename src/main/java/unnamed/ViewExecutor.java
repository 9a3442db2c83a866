/*
 * An Executor that hands every task to the view's postOnAnimation, so the task is never run on the
 * caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewExecutor implements Executor {
    public android.view.View view;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.view.postOnAnimation(runnable);
    }
}
