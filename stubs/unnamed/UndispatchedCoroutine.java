/*
 * Stands in for kotlinx.coroutines' UndispatchedCoroutine, the coroutine withContext runs in place
 * when the dispatcher stays the same: it keeps its context in a field and the thread context to put
 * back when it resumes (threadStateToRecover).
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedCoroutine extends ScopeCoroutine {
    public final CoroutineContext context;
    public ThreadLocal<Pair<CoroutineContext, Object>> threadStateToRecover;

    public UndispatchedCoroutine(Continuation<Object> continuation, CoroutineContext context) {
        super(continuation, context);
        this.context = context;
    }

    public void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadStateToRecover.set(new Pair<>(context, oldValue));
    }

    @Override
    protected void afterResume(Object state) {
        if (threadStateToRecover != null) {
            Pair<CoroutineContext, Object> saved = threadStateToRecover.get();
            if (saved != null) {
                ThreadContextKt.restoreThreadContext(saved.getFirst(), saved.getSecond());
                threadStateToRecover.remove();
            }
        }
        super.afterResume(state);
    }
}
