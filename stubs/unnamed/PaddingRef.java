/*
 * A class into which R8 merged several library pieces. Here only its part as the base of the delayed
 * task holder (DelayedTask), which adds its own fields, and Compose's verticalScroll and
 * rememberScrollState, which the torrent actions call on it.
 */
package unnamed;

public class PaddingRef {
    public static androidx.compose.foundation.ScrollState rememberScrollState(Object composer) {
        return Scrolling.rememberScrollState(composer);
    }

    public static ModifierAdapter verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return Scrolling.scroll(modifier, state, true);
    }
}
