/*
 * Loads the seasons of a server's series into a list through the app container (an AppContainer,
 * held as Object while that class is left out of the build). No code here launches it (TaskRunner
 * kind 3 is never made), so its steps are not written: running it fails in SuspendLambdaRoot.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SeasonsLoaderBlock extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object container;
    public final ServerConfig server;
    public final java.util.ArrayList seasons;
    public final byte kind;

    public SeasonsLoaderBlock(Object container, ServerConfig server, java.util.ArrayList seasons, Continuation continuation, byte kind) {
        super(2, continuation);
        this.container = container;
        this.server = server;
        this.seasons = seasons;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SeasonsLoaderBlock(this.container, this.server, this.seasons, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambdaRoot) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
