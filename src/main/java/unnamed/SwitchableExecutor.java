/*
 * Executor that hands tasks either to a single-thread ExecutorService (kind 0) or to an
 * android.os.Handler (any other kind), both held in delegate. getInstance lazily builds one shared
 * kind-0 instance using double-checked locking on the volatile field.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class SwitchableExecutor implements Executor {
    public static volatile SwitchableExecutor instance;
    public Object delegate;
    public final byte kind;

    public SwitchableExecutor(byte b) {
        this.kind = b;
    }

    public static Executor getInstance() {
        // Fast path: after publication, callers skip the lock.
        if (instance != null) {
            return instance;
        }
        synchronized (SwitchableExecutor.class) {
            // Checked again under the lock, so two threads racing here create only one instance.
            if (instance == null) {
                SwitchableExecutor switchableExecutor = new SwitchableExecutor((byte) 0);
                switchableExecutor.delegate = Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 0));
                // Makes the delegate write visible before the instance is published.
                VarHandle.storeStoreFence();
                instance = switchableExecutor;
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            default:
                Handler handler = (Handler) this.delegate;
                // A null runnable fails in requireNonNull before posting. A false result from post
                // becomes a RejectedExecutionException naming the handler.
                if (!handler.post((Runnable) Objects.requireNonNull(runnable))) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }
}
