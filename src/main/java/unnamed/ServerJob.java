/*
 * The edit-server screen's background jobs, run by TorrentUiUtils.stateIn in the screen's scope; the
 * kind byte picks the job. Kind 22 saves the server in the repository, then goes back. Kind 23 (test
 * the connection) is not written yet.
 */
package unnamed;

import android.content.Context;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ServerJob implements SuspendFunction2 {
    public final byte kind;
    public ServerConfig existing;
    public AppGraph graph;
    public ServerConfig config;
    public Lambda0 onBack;
    public Context context;
    public TestResultCallback callback;
    public MutableState testResult;
    public MutableState testing;

    public ServerJob(ServerConfig existing, AppGraph graph, ServerConfig config, Lambda0 onBack, Context context, Continuation completion,
            byte kind) {
        this.kind = kind;
        this.existing = existing;
        this.graph = graph;
        this.config = config;
        this.onBack = onBack;
        this.context = context;
    }

    public ServerJob(AppGraph graph, ServerConfig config, TestResultCallback callback, MutableState testResult, MutableState testing,
            Continuation completion, byte kind) {
        this.kind = kind;
        this.graph = graph;
        this.config = config;
        this.callback = callback;
        this.testResult = testResult;
        this.testing = testing;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation<Object> outer = (Continuation<Object>) completion;
        if (kind == 22) {
            Continuation<Object> afterSave = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (!(result instanceof Result.Failure)) {
                        onBack.invoke();
                        result = Unit.INSTANCE;
                    }
                    outer.resumeWith(result);
                }
            };
            Object saved = graph.servers.repository.saveServer(config, afterSave);
            if (saved == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return saved;
            }
            onBack.invoke();
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("ServerJob kind " + kind + " is not written yet");
    }
}
