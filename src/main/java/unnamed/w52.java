/*
 * A modal bottom sheet's step launched when it is dismissed: kind 1 hides the sheet, kind 0 settles
 * it half open. No code here launches it (TaskRunner kind 7 is never made), so its steps are not
 * written: running it fails in SuspendLambdaRoot.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class w52 extends SuspendLambdaBase implements SuspendFunction2 {
    public final nk3 sheet;
    public final byte kind;

    public w52(nk3 sheet, Continuation continuation, byte kind) {
        super(2, continuation);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new w52(this.sheet, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambdaRoot) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
