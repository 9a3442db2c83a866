/*
 * Stands in, under a name the decompiled composables call, for the runtime's composableLambda (see
 * ComposableLambda) and for Compose foundation's padding modifiers (see ModifierFactory; a trailing int is
 * the default mask of the real call).
 */
package unnamed;

public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return new ComposableLambda(key, true, block);
    }

    public static ModifierAdapter paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierAdapter paddingAxes(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return ModifierFactory.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingEdges(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierFactory.paddingEachDefaults(modifier, start, top, end, bottom, defaults);
    }
}
