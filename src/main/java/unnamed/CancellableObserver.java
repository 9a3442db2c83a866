/*
 * Gates a delegate observer behind a one-way flag: cancel sets it, nothing clears it, and accept
 * checks it before forwarding.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An {@link ObserverRef} wrapper that adds cooperative cancellation.
 *
 * <p>{@link #cancel()} flips an atomic flag; subsequent {@link #accept(EventRef)} calls
 * short-circuit without invoking the underlying observer.
 */
public final class CancellableObserver implements ObserverRef {

    public final ObserverRef      delegate;
    public final AtomicBoolean    cancelled = new AtomicBoolean(false);

    public CancellableObserver(ObserverRef delegate) {
        this.delegate = delegate;
    }

    /** Flips the cancellation flag, causing all future events to be dropped. */
    public final void cancel() {
        cancelled.set(true);
    }

    @Override
    public final void accept(EventRef event) { if (!cancelled.get()) delegate.accept(event); }
}
