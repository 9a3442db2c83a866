/*
 * Lazily created, process-wide holder for a TaskRunner whose executor is a fixed pool of four
 * threads made by PoolThreadFactory, with a thread counter starting at 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder extends BaseExecutorHolder {
    public static volatile ExecutorHolder instance;
    public static final ScopeHolder lock = new ScopeHolder();
    public final TaskRunner dispatcher;

    public ExecutorHolder() {
        super((byte) 16);
        TaskRunner taskRunner = new TaskRunner((byte) 16);
        taskRunner.lock = new Object();
        PoolThreadFactory threadFactory = new PoolThreadFactory((byte) 1);
        threadFactory.threadCount = new AtomicInteger(0);
        VarHandle.storeStoreFence();
        taskRunner.executor = Executors.newFixedThreadPool(4, threadFactory);
        VarHandle.storeStoreFence();
        this.dispatcher = taskRunner;
    }

    public static ExecutorHolder getInstance() {
        // Double-checked locking on the volatile field. The lock is taken only while no instance
        // exists, and the second check stops two threads from both constructing one.
        if (instance != null) {
            return instance;
        }
        synchronized (ExecutorHolder.class) {
            if (instance == null) {
                instance = new ExecutorHolder();
            }
        }
        return instance;
    }
}
