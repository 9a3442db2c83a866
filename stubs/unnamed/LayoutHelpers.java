/*
 * Stands in, under a name the decompiled composables call, for the runtime's rememberComposableLambda (see
 * ComposableLambdas) and for Compose foundation's padding modifiers and PaddingValues (see ModifierFactory;
 * a trailing int is the default mask of the real call). This holds only those members; the class's other
 * members the code calls (applyInsets, defaultShape) belong to the app or to other libraries.
 */
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static ModifierAdapter paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return ModifierFactory.padding(modifier, all);
    }

    public static ModifierAdapter paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierAdapter paddingSymmetricDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return ModifierFactory.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
    }

    public static androidx.compose.foundation.layout.PaddingValues paddingValuesDefault(float bottom, int defaults) {
        return ModifierFactory.paddingValues(bottom, defaults);
    }
}
