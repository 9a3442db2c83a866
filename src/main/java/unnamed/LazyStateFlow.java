/*
 * The coroutine stateIn makes for a lazy start (kotlinx.coroutines' LazyStandaloneCoroutine): it is
 * created inactive with its block's continuation prepared, and starting it resumes that continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class LazyStateFlow extends SuspendSource {
    public Continuation<Object> continuation;

    public LazyStateFlow(CoroutineContext context, boolean active) {
        super(context, active);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
