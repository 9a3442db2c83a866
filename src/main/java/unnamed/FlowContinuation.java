/*
 * Continuation state for FlowHelpers.execute: resume records the input, sets the top bit of label
 * and calls execute again with null, 0L and this continuation, whose state and collector fields
 * persist between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContextJob {
    public kotlinx.coroutines.flow.MutableStateFlow state;
    public Object input;
    public int label;

    public StateCollector collector;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowHelpers.execute(null, 0L, this);
    }
}
