/*
 * Stands in for kotlinx.coroutines' ThreadState (runInterruptible): links the thread running a
 * blocking call to the coroutine's Job, so that cancelling the job interrupts that thread. The
 * state word is 0 working, 1 finished, 2 interrupting, 3 interrupted; the job's completion handler
 * is this object's invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class ThreadState implements Function1<Throwable, kotlin.Unit> {
    public static final long STATE_OFFSET = UnsafeAccess.offsetOf(ThreadState.class, "state");

    public volatile int state;
    public Thread targetThread;
    public DisposableHandle cancelHandle;

    /** Called by the job on cancellation: interrupts the target thread once, while it works. */
    @Override
    public kotlin.Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current == 1 || current == 2 || current == 3) {
                    return kotlin.Unit.INSTANCE;
                }
                invalidState(current);
            }
            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                targetThread.interrupt();
                state = 3;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Ends the blocking call: a working state becomes finished and the handler is removed; an
     * interruption in flight is waited out and the thread's interrupt flag is cleared.
     */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    DisposableHandle handle = cancelHandle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 2) {
                // the interrupting thread sets 3 right after its interrupt call
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
