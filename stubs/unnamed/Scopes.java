/*
 * Stands in for kotlinx.coroutines' CoroutineScope(context) and scope.cancel(cause), and for the
 * scope Compose's rememberCoroutineScope keeps for a composition; each hands on to the real
 * function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    public static ScopeImpl create(CoroutineContext context) {
        return new ScopeImpl(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static ScopeImpl rememberScope(Object composer) {
        return new ScopeImpl(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, (Composer) composer).getCoroutineContext());
    }
}
