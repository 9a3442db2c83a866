/*
 * Stands in for kotlinx.coroutines' Dispatchers.IO under the name IoDispatchers.io; directExecutor runs a
 * task on the calling thread.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final TaskDispatcher io = new TaskDispatcher(Dispatchers.getIO());

    public static java.util.concurrent.Executor directExecutor() {
        return Runnable::run;
    }

    private IoDispatchers() {
    }
}
