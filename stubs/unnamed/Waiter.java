/*
 * A thread waiting on a future (the waiter list node of androidx's AbstractFuture).
 */
package unnamed;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
