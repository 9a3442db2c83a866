/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its other decompiled name: the
 * same base as SuspendLambdaBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendLambdaBase {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
