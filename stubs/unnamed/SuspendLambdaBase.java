/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, the base of every compiled suspend
 * lambda: the decompiled lambdas extend it, so kotlinx.coroutines starts, resumes and cancels them
 * as its own. They write create with the completion first, and their state machine step as
 * invokeSuspend (Java) or resume (see SuspendLambdaRoot); the real create hands on to their form.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends SuspendLambdaRoot {

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Copies the lambda for one run, with the argument stored and the given completion. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
