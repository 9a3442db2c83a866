/*
 * Makes the daemon worker threads of the app's executors, each named with a running number. The kind
 * byte is the merged class's tag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger counter = new AtomicInteger();

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    public WorkerThreadFactory() {
        this((byte) 0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "arrctrl-worker-" + counter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
