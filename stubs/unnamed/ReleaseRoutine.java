/*
 * The job a layer-recording node (DragGestureNode) launches after each draw: lets the snapshot its draw
 * wrote settle before the node's state is read again; it has nothing else to do.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReleaseRoutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object node;
    public final byte kind;

    public ReleaseRoutine(Object node, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReleaseRoutine(node, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReleaseRoutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
