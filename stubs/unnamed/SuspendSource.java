/*
 * Stands in for kotlinx.coroutines' StandaloneCoroutine (the Job launch returns): a real AbstractCoroutine
 * whose uncaught failure goes to the context's exception handler; start takes the start mode by its name.
 * Like the real one it is the scope its block runs in, under the code's names for a scope (TaskScope).
 * Made lazy (not active), it runs lazyBody when it is started, as LazyStandaloneCoroutine does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

public class SuspendSource extends AbstractCoroutine<Object> implements Suspendable, TaskScope {
    public Continuation lazyBody;

    public SuspendSource(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected void onStart() {
        if (lazyBody != null) {
            IntrinsicsKt.intercepted(lazyBody).resumeWith(Unit.INSTANCE);
        }
    }

    /** Starts the block with the receiver in the given mode (an enum named like CoroutineStart's values). */
    public final void start(Object mode, Object receiver, Object block) {
        start(CoroutineStart.valueOf(((Enum) mode).name()), receiver, (Function2) block);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
