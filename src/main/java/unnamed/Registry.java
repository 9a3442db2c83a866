/*
 * The registry AppHolder holds; ArrCtrlApp reads it before publishing its reset handler. A task runs
 * registered (PageLoader.runRegistered) while its Link holds the slot and it holds the lock (observer);
 * a claim of equal or higher priority cancels the running one, a lower one is cancelled itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Registry {
    public final AtomicReference<Link> slot = new AtomicReference<>();
    public final Mutex observer = MutexKt.Mutex(false);

    public void claim(Link token) {
        while (true) {
            Link current = slot.get();
            if (current != null && !token.canInterrupt(current)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (slot.compareAndSet(current, token)) {
                if (current != null) current.job.cancel(null);
                return;
            }
        }
    }
}
