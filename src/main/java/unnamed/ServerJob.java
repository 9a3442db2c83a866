/*
 * The edit-server screen's background jobs, run by TorrentUiUtils.stateIn in the screen's scope; the
 * kind byte picks the job. Kind 22 saves the server in the repository, then goes back. Kind 23 tests
 * the connection (ServerChecks: the kind's probe off the main thread) and shows the result in the form,
 * then hands it to the callback (the Save button's next step, when the test came from Save).
 */
package unnamed;

import android.content.Context;
import java.util.function.Consumer;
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
            Object saved = graph.servers.repository.saveServer(config, then(outer, value -> onBack.invoke()));
            if (saved == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return saved;
            }
            onBack.invoke();
            return Unit.INSTANCE;
        }
        if (kind == 23) {
            Object outcome = ServerChecks.test(graph.httpFactory, config, then(outer, value -> showResult((ErrorInfo) value)));
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
            showResult((ErrorInfo) outcome);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ServerJob kind " + kind);
    }

    /** Resumes outer after a suspended step: a success runs step with its value and gives Unit, a failure passes on. */
    private static Continuation<Object> then(Continuation<Object> outer, Consumer<Object> step) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof Result.Failure)) {
                    step.accept(result);
                    result = Unit.INSTANCE;
                }
                outer.resumeWith(result);
            }
        };
    }

    /** Kind 23's end: the form shows the test's result, the test no longer runs, and the callback gets the result. */
    private void showResult(ErrorInfo outcome) {
        ConnectionResult result = ConnectionResult.of(outcome);
        testResult.setValue(result);
        testing.setValue(Boolean.FALSE);
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
