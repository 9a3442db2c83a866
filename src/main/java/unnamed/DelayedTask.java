/*
 * Holds a delay, the task to run and a cancelled flag; the class has no behavior of its own.
 */
package unnamed;

public final class DelayedTask extends PaddingRef {
    public long delay;
    public Runnable task;
    public boolean cancelled;
}
