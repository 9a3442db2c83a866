/*
 * Stands in for the kotlinx.coroutines scope that CoroutineScope(context) makes: the app's own
 * scope, holding the context of the real one (which adds a Job when the context has none).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AppScope implements CoroutineScope2 {
    private final CoroutineContext coroutineContext;

    public AppScope(CoroutineContext context) {
        this.coroutineContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
