/*
 * Stands in, under a name the decompiled composables call, for the runtime's rememberComposableLambda (see
 * ComposableLambdas) and for Compose foundation's padding modifiers and PaddingValues (see ModifierFactory;
 * a trailing int is the default mask of the real call), for a background's default shape (the rectangle)
 * and a modifier's insets (applyInsets: none, the app's scaffold already pads for the bars). nameFieldLabel
 * is the profile name field's label (FieldLabels).
 */
package unnamed;

public final class LayoutHelpers {
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final Object nameFieldLabel = FieldLabels.name;

    private LayoutHelpers() {
    }

    public static ModifierAdapter applyInsets(androidx.compose.ui.Modifier modifier) {
        return ModifierAdapter.of(modifier);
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
