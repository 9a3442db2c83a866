/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated decompiled name,
 * whose lambdas write create as q and their state machine step as t: the same base as
 * SuspendLambdaBase, with those names handed on to.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class lt3 extends SuspendLambdaBase {

    public lt3(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object resume(Object result) {
        return t(result);
    }

    /** One step of the lambda's state machine, given the result it was resumed with. */
    public Object t(Object result) {
        throw new UnsupportedOperationException("t has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return q(completion, value);
    }

    /** Copies the lambda for one run, with the argument stored and the given completion. */
    public Continuation q(Continuation completion, Object value) {
        throw new UnsupportedOperationException("q has not been overridden");
    }
}
