/*
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a compiled suspend
 * function: the decompiled frames extend it, so the real resumeWith loop and dispatchers drive them.
 * A frame writes its state machine step as invokeSuspend or as resume; each leads to the other
 * (ContextJobRoot hands invokeSuspend on to resume for the Kotlin frames).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContextJob extends ContextJobRoot {

    public ContextJob(Continuation completion) {
        super(completion);
    }
}
