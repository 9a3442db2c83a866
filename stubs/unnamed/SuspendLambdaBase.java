/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, the base of every compiled suspend
 * lambda: the decompiled lambdas extend it, so kotlinx.coroutines starts, resumes and cancels them
 * as its own. They write create with the completion first, and their state machine step as
 * invokeSuspend (Java) or resume (Kotlin, where invokeSuspend is the stdlib's own); the real
 * members hand on to those forms.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    /** One step of the lambda's state machine, given the result it was resumed with. */
    public Object resume(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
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
