/*
 * The suspend lambda that runs a LaunchTarget's step in the coroutine it is launched in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateSuspendBlock extends SuspendLambdaBase implements SuspendFunction2 {
    public final LaunchTarget target;
    public final byte kind;
    private int label;

    public StateSuspendBlock(LaunchTarget target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateSuspendBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StateSuspendBlock(target, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return target.run(this);
        }
        // resumed: the step's result has arrived
        return result;
    }
}
