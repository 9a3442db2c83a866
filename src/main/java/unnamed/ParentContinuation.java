/*
 * Resumption state for Processor.process: it stores the delivered result, sets the top bit of
 * label while keeping its lower bits, and calls process again with a null first argument and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ParentContinuation extends ContextJob {
    public Object result;
    public int label;
    public final Processor processor;

    public ParentContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
