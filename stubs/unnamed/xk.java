/*
 * Stands in, under a name the decompiled composables call, for Compose runtime effects and state: u is
 * StateFlow.collectAsState, y the scope rememberCoroutineScope makes (the composition's coroutine scope,
 * as a ci0), g LaunchedEffect with two keys, and o the background modifier of a colour
 * (packed as a Long) and a shape. This holds only the members AppHelpers calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class xk {
    /** The icon of PreviewLambda kind 0's button. */
    public static final PreviewIconContent k = new PreviewIconContent((byte) 0);
    /** The icon of PreviewLambda kind 3's button. */
    public static final PreviewIconContent x = new PreviewIconContent((byte) 3);
    /** The icon of PreviewLambda kind 4's button. */
    public static final PreviewIconContent u = new PreviewIconContent((byte) 4);

    private xk() {
    }

    public static <T> State<T> u(StateFlow<? extends T> flow, Object composer) {
        return SnapshotStateKt.collectAsState(flow, null, (Composer) composer, 0, 1);
    }

    public static ci0 y(Object composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, (Composer) composer);
        return scope::getCoroutineContext;
    }

    public static void g(Object key1, Object key2, Function2 block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, (Composer) composer, 0);
    }

    /** LaunchedEffect with one key. */
    public static void f(Function2 block, Object composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, (Composer) composer, 0);
    }

    public static ModifierAdapter o(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return ModifierFactory.background(modifier, color, shape);
    }
}
