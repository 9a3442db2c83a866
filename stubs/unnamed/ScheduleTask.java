/*
 * The task PendingInvalidation.schedule posts on its owner's end-of-apply queue (kind 5): when the
 * owner runs it after applying changes, the target's queued updates are done and it may be scheduled
 * again. No file fills the target's four queues, so running it only clears the scheduled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleTask implements Function0<Unit> {
    public final byte kind;
    public PendingInvalidation target;

    public ScheduleTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        target.scheduled = false;
        return Unit.INSTANCE;
    }
}
