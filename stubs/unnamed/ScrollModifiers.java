/*
 * Stands in for Compose foundation's scroll modifiers and rememberScrollState under the names the
 * decompiled layouts call: scroll(modifier, state, vertical) is verticalScroll when vertical is true and
 * horizontalScroll otherwise (the code scrolls whole screens with true and rows of actions with false),
 * horizontalScroll(modifier, state, reverseScrolling) the real one, and rememberScrollState (also
 * rememberState, rememberScroll) a scroll state starting at 0.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ModifierAdapter scroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean vertical) {
        return ModifierAdapter.of(vertical
                ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }

    public static ModifierAdapter horizontalScroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return ModifierAdapter.of(ScrollKt.horizontalScroll(modifier, state, true, null, reverseScrolling));
    }

    public static ScrollState rememberScrollState(Object composer) {
        return ScrollKt.rememberScrollState(0, (androidx.compose.runtime.Composer) composer, 0, 1);
    }

    public static ScrollState rememberState(Object composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberScroll(Object composer) {
        return rememberScrollState(composer);
    }
}
