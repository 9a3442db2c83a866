/*
 * Makes the worker threads of the app's executors, named with a running number from counter and
 * daemon threads when daemon is set. The kind byte is the merged class's tag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;
    public boolean daemon = true;
    public AtomicInteger counter = new AtomicInteger();

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    public WorkerThreadFactory() {
        this((byte) 0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "arrctrl-worker-" + counter.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
