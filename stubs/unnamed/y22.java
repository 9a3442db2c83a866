/*
 * Stands in, under a name the decompiled layouts call, for the Compose UI's ComposedModifierKt.materialize
 * (p0; see ModifierMaterializer) and for the Kotlin standard library's Double.roundToLong (y0). This holds
 * only those members; H and J, the restarts of two composables of a modifier, a handler and content (ComposeLambdaSlot
 * cases 2 and 4) whose bodies are in no file, draw the content under the modifier (ReplayedComposables.box).
 */
package unnamed;

public final class y22 {
    private y22() {
    }

    public static long y0(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static void H(androidx.compose.ui.Modifier modifier, StateSetter handler, Object content, Object composer, int changed) {
        ReplayedComposables.box(modifier, content, composer);
    }

    public static void J(androidx.compose.ui.Modifier modifier, CallbackRef owner, Object content, Object composer, int changed) {
        ReplayedComposables.box(modifier, content, composer);
    }

    public static ModifierAdapter p0(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
