/*
 * The suspend lambdas a JobHolder's runs are launched with. Kind 2 cancels the previous run and
 * waits for it to end, then runs the holder's block in this coroutine's scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine state machine: label records the point to resume at, 0 before the first step, 1
 * while waiting on the previous job and 2 while the holder's block runs.
 */
public final class LaunchTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final Job previous;
    public final JobHolder holder;
    public final byte kind;
    /**
     * The scope handed to create, passed on to the block as its first argument.
     */
    private Object scope;
    private int label;

    public LaunchTask(Job previous, JobHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh task through create, so the label and scope of one launch are
        // not shared with another.
        return ((LaunchTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        LaunchTask task = new LaunchTask(previous, holder, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                // With no previous job the task goes straight on; when cancelAndJoin suspends, the
                // task is resumed later with label 1.
                if (previous != null && JobKt.cancelAndJoin(previous, this) == suspended) {
                    return suspended;
                }
                // fall through: the previous run has ended
            case 1:
                if (label == 1) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                label = 2;
                SuspendFunction2 block = holder.block;
                // A holder without a block ends the run with nothing to do.
                if (block == null) {
                    return kotlin.Unit.INSTANCE;
                }
                Object value = block.invoke(scope, this);
                // If the block suspends, its resumption arrives at label 2, which only rethrows a
                // failure and returns Unit.
                return value == suspended ? suspended : kotlin.Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
