/*
 * A continuation that stores the resumed result, sets the sign bit of label, re-enters
 * SuspendCalls.fallbackBayesianRefuse with itself, and then reports that it is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends Continuation2 {
    public int label;
    public Object result;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= -2147483648;
        SuspendCalls.fallbackBayesianRefuse(null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
