/*
 * Another name for Compose foundation's verticalScroll and rememberScrollState: see ScrollModifiers.
 * The flag is the scroll's enabled parameter.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static ModifierAdapter verticalScroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled) {
        return ModifierAdapter.of(ScrollKt.verticalScroll(modifier, state, enabled, null, false));
    }

    public static ScrollState rememberScroll(Object composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }
}
