/*
 * Holds resumption state for a suspended call: invokeSuspend records the resumed value, sets the
 * sign bit of flags and re-enters RequestHelpers.awaitResult with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ContextJob {
    public FlowCollectorRef flow;
    public FlowState collector;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return RequestHelpers.awaitResult(null, 0L, this);
    }

    public ResumableContinuation3(Continuation flowLoader) {
        super(flowLoader);
    }
}
