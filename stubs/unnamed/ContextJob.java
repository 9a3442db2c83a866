/*
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a compiled suspend
 * function: the decompiled frames extend it, so the real resumeWith loop and dispatchers drive them.
 * A frame writes its state machine step as invokeSuspend or as resume; each leads to the other.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContextJob extends ContinuationImpl {

    public ContextJob(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    /** One step of the frame's state machine, given the result it was resumed with. */
    public Object resume(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }
}
