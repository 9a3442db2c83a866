/*
 * Stands in for kotlinx.coroutines' ScopeCoroutine (which it extends) under the decompiled code's
 * name and constructor order: the caller's continuation, then the context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ScopeCoroutine(Continuation<Object> continuation, CoroutineContext context) {
        super(context, continuation);
    }

    /** The coroutine's state (JobSupport.state), as the code reads it before unboxing. */
    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
