/*
 * Stands in for kotlinx.coroutines.BuildersKt as the decompiled code calls it: launch and async in
 * the shape of their $default bridges (the mask tells which of context and start were left out),
 * and withContext. Each hands on to the real builder; launch builds its coroutine as the real one does,
 * as a SuspendSource (the decompiled code's StandaloneCoroutine), so its callers get that type back. The
 * other renamed holders of these builders extend this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public class CoroutineBuilders {

    protected CoroutineBuilders() {
    }

    /** Modifier.drawWithCache: block (a draw step such as TintModifier) draws in the cache's DrawScope. */
    public static ModifierAdapter drawFront(androidx.compose.ui.Modifier modifier, OneArgBlock block) {
        return ModifierAdapter.of(androidx.compose.ui.draw.DrawModifierKt.drawWithCache(modifier,
                cache -> (androidx.compose.ui.draw.DrawResult) block.invoke(new DrawScope(cache))));
    }

    /** launch(scope, context, start, block) with bit 0 of mask for a default context, bit 1 for a default start. */
    public static SuspendSource launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        SuspendSource coroutine = new SuspendSource(CoroutineContextKt.newCoroutineContext(scope, context), start != CoroutineStart.LAZY);
        if (start == CoroutineStart.LAZY) {
            coroutine.lazyBody = IntrinsicsKt.createCoroutineUnintercepted(block, coroutine, coroutine);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** launch under the name NotificationScheduler calls it by. */
    public static SuspendSource N(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static SuspendSource launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** async(scope, context, block) with bit 0 of mask for a default context; it starts at once. */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context, block) called with the caller's continuation. */
    public static Object awaitWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
