/*
 * The step that animates a modal bottom sheet's dismiss progress back (kind 9). No code here
 * launches it (TaskRunner kind 7 is never made), so its steps are not written: running it fails in
 * SuspendLambdaRoot.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class vs extends SuspendLambdaBase implements SuspendFunction2 {
    public final md progress;
    public final byte kind;

    public vs(md progress, Continuation continuation, byte kind) {
        super(2, continuation);
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new vs(this.progress, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambdaRoot) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
