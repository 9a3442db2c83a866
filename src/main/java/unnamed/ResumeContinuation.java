/*
 * Stores a resumed result, sets the sign bit of labelBits, and calls owner.a with itself as the
 * second argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContextJob {
    public final xf owner;
    public Object result;
    public int labelBits;

    public ResumeContinuation(xf owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContextJob
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
