/*
 * Resumes a suspended awaitReady call: invokeSuspend saves the result, sets the sign bit of label,
 * and re-enters handler.awaitReady with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends ContextJob {
    public Object result;
    public int label;
    public final AppActionHandler handler;

    public ContinuationWrapper2(AppActionHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.awaitReady(this);
    }
}
