/*
 * Loads posters into the posters state with a load mode and a cache. No code here launches it
 * (TaskRunner kind 0 is never made), so its steps are not written: running it fails in
 * SuspendLambdaRoot.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadBlock extends SuspendLambdaBase implements SuspendFunction2 {
    public final db2 posters;
    public final LoadMode mode;
    public final CacheHolder cache;
    public final byte kind;

    public LoadBlock(db2 posters, LoadMode mode, CacheHolder cache, Continuation continuation, byte kind) {
        super(2, continuation);
        this.posters = posters;
        this.mode = mode;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LoadBlock(this.posters, this.mode, this.cache, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambdaRoot) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
