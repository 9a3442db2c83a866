/*
 * Base continuation whose context is taken from the continuation it wraps. detach is used to
 * release an owner. If the owner is a different continuation, detach waits while that owner's
 * state is reusably claimed, then cancels any CancellableContinuation held in that state. In every
 * case the owner is left as NoOwner.INSTANCE.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class Continuation2 extends AbstractJob {
    public transient Continuation owner;
    /**
     * Comes from the wrapped continuation in the one-argument constructor, or is null when there
     * is none; getContext throws on that null.
     */
    public final CoroutineContextRef defaultContext;

    public Continuation2(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContextRef getContext() {
        CoroutineContextRef context = this.defaultContext;
        context.getClass();
        return context;
    }

    @Override
    public final void detach() {
        Continuation continuation = this.owner;
        // Nothing is cancelled when no owner is set or when the owner is this object itself.
        if (continuation != null && continuation != this) {
            // The context must hold an element under the interceptor key; getClass throws if it is
            // absent.
            ContextElement element = getContext().get(ArtistKeys.interceptorKey);
            element.getClass();
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
            DispatchedCancellable dispatched = (DispatchedCancellable) continuation;
            Unsafe unsafe;
            long offset;
            // Wait until the state is no longer held by a reusable claim
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = DispatchedCancellable.stateOffset;
            } while (unsafe.getObjectVolatile(dispatched, offset) == DispatchedContinuations.REUSABLE_CLAIMED);
            // The state is read again after the spin, and is cancelled only if it is a
            // CancellableContinuation.
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            CancellableContinuation cancellable;
            if (state instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.cancel();
            }
        }
        this.owner = NoOwner.INSTANCE;
    }

    public Continuation2(Continuation continuation, CoroutineContextRef context) {
        super(continuation);
        this.defaultContext = context;
    }
}
