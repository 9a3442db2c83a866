/*
 * Stands in for kotlinx.coroutines' DispatchedCoroutine, the coroutine withContext runs on another
 * dispatcher: decision (read and swapped through DECISION_OFFSET) is 0 undecided, 1 suspended and 2
 * resumed. When the block completes after the caller suspended, the caller's continuation is resumed
 * through its dispatcher.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import sun.misc.Unsafe;

public final class DispatchedCoroutine extends ScopeCoroutine {
    public static final long DECISION_OFFSET;
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
            DECISION_OFFSET = UNSAFE.objectFieldOffset(DispatchedCoroutine.class.getDeclaredField("decision"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int decision;

    public DispatchedCoroutine(Continuation<Object> continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        if (UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
            return;
        }
        Object result = state instanceof kotlinx.coroutines.CompletedExceptionally
                ? ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause)
                : JobSupportKt.unboxState(state);
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), result);
    }
}
