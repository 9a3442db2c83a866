/*
 * Layout helpers of the torrent and edit-server screens: a composable lambda made from a body (see
 * ComposableLambda) and the padding modifiers of LayoutHelpers and ModifierFactory.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class Layouts {
    private Layouts() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }

    public static ModifierAdapter paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return LayoutHelpers.paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return ModifierFactory.paddingAll(modifier, all);
    }

    public static PaddingValues paddingValues(float bottom, int defaults) {
        return ModifierFactory.paddingValues(bottom, defaults);
    }
}
