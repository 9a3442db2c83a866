/*
 * A listener registered on a future (the listener list node of androidx's AbstractFuture).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Listener {
    public final Runnable task;
    public final Executor executor;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
