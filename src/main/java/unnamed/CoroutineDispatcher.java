/*
 * Base for coroutine dispatchers, which act as context elements under the interceptor key. get and
 * minusKey accept either that key directly or a ContextKey tied to it. For a ContextKey, the key's
 * store function decides whether this element counts as a match. dispatch defaults to the shared
 * default dispatcher. limitedParallelism wraps this dispatcher in a LimitedDispatcher with its own
 * queue and lock.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CoroutineDispatcher extends AbstractElement implements ContextElement {
    /**
     * A key chained to the interceptor key; lookups through it match this element only when the
     * store function returns non-null for it.
     */
    public static final ContextKey Key;

    static {
        ArtistKeys interceptorKey = ArtistKeys.interceptorKey;
        CastLambda cast = new CastLambda((byte) 16);
        ContextKey containerElement = new ContextKey();
        containerElement.store = cast;
        containerElement.delegate = interceptorKey;
        // The fence publishes store and delegate before Key is assigned.
        VarHandle.storeStoreFence();
        Key = containerElement;
    }

    public CoroutineDispatcher() {
        super(0);
        // Every dispatcher registers under the interceptor key, and get and minusKey compare
        // against that key.
        key = ArtistKeys.interceptorKey;
    }

    /**
     * With a ContextKey, the context stays unchanged unless the key is this element's own key or
     * delegates to it and store yields non-null. A plain key removes the element only when it is
     * the interceptor key, and removal leaves EmptyContext because this element is its whole
     * context.
     */
    @Override
    public final CoroutineContextRef minusKey(KeyBase keyBase) {
        CoroutineContextRef result = this;
        keyBase.getClass();
        if (keyBase instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) keyBase;
            KeyBase ownKey = key;
            if (ownKey != contextKey && contextKey.delegate != ownKey) {
                return this;
            }
            if ((ContextElement) contextKey.store.invoke(this) == null) {
                return result;
            }
        } else if (ArtistKeys.interceptorKey != keyBase) {
            return result;
        }
        result = EmptyContext.INSTANCE;
        return result;
    }

    /**
     * The base version hands every task to DefaultDispatcher.INSTANCE, and both arguments must be
     * non-null.
     */
    public void dispatch(CoroutineContextRef context, Runnable runnable) {
        context.getClass();
        runnable.getClass();
        DefaultDispatcher.INSTANCE.dispatch(context, runnable);
    }

    public void dispatchYield(CoroutineContextRef context, Runnable runnable) {
        DispatchedContinuations.safeDispatch(this, context, runnable);
    }

    /**
     * Only Unconfined dispatchers report that no dispatch is needed.
     */
    public boolean isDispatchNeeded(CoroutineContextRef context) {
        return !(this instanceof Unconfined);
    }

    /**
     * The count is validated first. The new dispatcher runs its work on this one, and its parent
     * is this when it is a DispatcherBase and EmptyDispatcher otherwise.
     */
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        TimeoutKt.checkParallelism(parallelism);
        LimitedDispatcher limitedDispatcher = new LimitedDispatcher();
        DispatcherBase dispatcherBase;
        if (this instanceof DispatcherBase) {
            dispatcherBase = (DispatcherBase) this;
        } else {
            dispatcherBase = null;
        }
        limitedDispatcher.parent = dispatcherBase == null ? EmptyDispatcher.INSTANCE : dispatcherBase;
        limitedDispatcher.dispatcher = this;
        limitedDispatcher.parallelism = parallelism;
        limitedDispatcher.queue = new ConcurrentQueue();
        limitedDispatcher.lock = new Object();
        // The fence publishes all five fields before the dispatcher is returned.
        VarHandle.storeStoreFence();
        return limitedDispatcher;
    }

    @Override
    public String toString() {
        // Produces the simple class name with a hex address, e.g. "MyDispatcher@1a2b".
        return new StringBuilder(getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(this)).toString();
    }

    /**
     * Mirrors minusKey. A matching ContextKey returns store's result, which may be null, and the
     * plain interceptor key returns this.
     */
    @Override
    public final ContextElement get(KeyBase keyBase) {
        keyBase.getClass();
        if (keyBase instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) keyBase;
            KeyBase ownKey = key;
            if (ownKey != contextKey && contextKey.delegate != ownKey) {
                return null;
            }
            ContextElement element = (ContextElement) contextKey.store.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (ArtistKeys.interceptorKey == keyBase) {
            return this;
        }
        return null;
    }
}
