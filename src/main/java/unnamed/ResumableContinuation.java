/*
 * Continuation frame for a suspend call into CalendarUi.runSuspend: resuming stores the result,
 * marks flags, and re-enters that function with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContextJob {

    public int flags;
    public ObjectRef frame;
    public Object result;

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return CalendarUi.runSuspend(null, null, this);
    }
}
