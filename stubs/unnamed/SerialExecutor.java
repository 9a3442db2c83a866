/*
 * Runs tasks one at a time, in order, on another executor: execute queues the task and hands the
 * runner to the executor; the runner drains the queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public ArrayDeque<Runnable> tasks;
    public RunnerTask runner;
    public int state;
    public long sequence;
    public Executor executor;

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            sequence++;
        }
        executor.execute(runner);
    }

    /** The next queued task, or null when the queue is empty. */
    public Runnable poll() {
        synchronized (tasks) {
            return tasks.poll();
        }
    }
}
