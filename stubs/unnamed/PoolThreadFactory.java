/*
 * The thread factory of AndroidX arch core's default task executor: it names each new thread
 * "arch_disk_io_" followed by a running count. ExecutorHolder sets threadCount before use.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PoolThreadFactory implements ThreadFactory {
    public final byte kind;
    public AtomicInteger threadCount;

    public PoolThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + this.threadCount.getAndIncrement());
        return thread;
    }
}
