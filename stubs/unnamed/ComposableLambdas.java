/*
 * Stands in for the Compose runtime's composable-lambda factories under the name the decompiled code calls:
 * each remembers, in the calling composition, a real ComposableLambda over the decompiled body (through
 * ComposerAdaptingBlock), keyed by the compiler-given key. R8 also merged into it the padding modifiers
 * the server form uses (ModifierFactory's), the column weight (FormModifiers), the alpha modifier, and the app theme's reads
 * of the system's wallpaper colours (loadScheme, loadSchemeHolder).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    /** The icon of PreviewLambda kind 1's button. */
    public static final PreviewIconContent s = new PreviewIconContent((byte) 1);

    /** The empty coroutine context, which the launch helpers take for an omitted context. */
    public static final kotlin.coroutines.CoroutineContext EMPTY = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private ComposableLambdas() {
    }

    /** Modifier.alpha. */
    public static ModifierAdapter withAlpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return ModifierAdapter.of(androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha));
    }

    /** The remembered lambdas whose body takes a receiver (a section's ColumnScope), which a section hands it. */
    private static final java.util.Set<Object> SCOPED = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));

    public static boolean takesScope(Object content) {
        return SCOPED.contains(content);
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, Object composer) {
        ComposerAdaptingBlock body = new ComposerAdaptingBlock(block);
        androidx.compose.runtime.internal.ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, body,
                (androidx.compose.runtime.Composer) composer, 0);
        if (body.getArity() == 3) {
            SCOPED.add(lambda);
        }
        return lambda;
    }

    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Object composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static androidx.compose.runtime.internal.ComposableLambda L(int key, Object block, Object composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** The system's colour scheme from the wallpaper (Android 12 and later), which the app theme reads. */
    public static ThemeColors loadScheme(android.content.Context context) {
        return ThemeColors.dynamic(context);
    }

    /** The system's accent colour from the wallpaper (Android 12 and later), in a holder. */
    public static SchemeColor loadSchemeHolder(android.content.Context context) {
        return new SchemeColor((long) context.getColor(android.R.color.system_accent1_500) << 32);
    }

    /** A packed colour, as loadSchemeHolder gives it. */
    public static final class SchemeColor {
        public final long holder;

        SchemeColor(long holder) {
            this.holder = holder;
        }
    }

    /** Works out a modifier holder's final form (ModifierHolder.resolve). */
    public static void resolve(ModifierHolder holder) {
        holder.resolve();
    }

    public static ModifierAdapter paddingEdges(androidx.compose.ui.Modifier modifier, float start, float top, float end,
            float bottom, int defaults) {
        return ModifierFactory.paddingEachDefaults(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingAxes(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierAdapter paddingAxesDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical,
            int defaults) {
        return ModifierFactory.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter scopedFor(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.ColumnScope scope) {
        return FormModifiers.weightIn(modifier, scope);
    }
}
