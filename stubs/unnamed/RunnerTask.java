/*
 * A merged runnable class of the decompiled code; the kind byte picks the body. Kind 7 drains its
 * SerialExecutor's queue, running each task in turn.
 */
package unnamed;

public final class RunnerTask implements Runnable {
    public final byte kind;
    public SerialExecutor owner;

    public RunnerTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable task;
        while ((task = owner.poll()) != null) {
            task.run();
        }
    }
}
