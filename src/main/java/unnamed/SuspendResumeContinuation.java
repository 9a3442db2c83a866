/*
 * A continuation frame that keeps the resumed value and calls back into the owner's resume with
 * itself, so the owner can read result, error, pending, savedTimestamp and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends ContinuationBase {

    public Object result;

    public Throwable error;

    public Pending pending;

    public long savedTimestamp;

    public int label;

    public final ContinuationOwner owner;

    public SuspendResumeContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, before handing this frame back to
        // owner.resume.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
