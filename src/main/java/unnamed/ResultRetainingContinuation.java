/*
 * Resumes ChainedInterceptor.intercept: each resume saves the value in result, sets label's top
 * bit and calls intercept again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultRetainingContinuation extends ContextJob {
    public Object result;
    public final ChainedInterceptor owner3;
    public int label;

    public ResultRetainingContinuation(ChainedInterceptor interceptor, Continuation parent) {
        super(parent);
        owner3 = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        result = param;
        label |= Integer.MIN_VALUE;
        return owner3.intercept(null, this);
    }
}
