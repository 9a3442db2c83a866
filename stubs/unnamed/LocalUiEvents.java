/*
 * The composition local the layer-recording nodes read their IndicatorFactory from, and the focus
 * manager's local, as the add-series screen reads it to hide the keyboard before a search.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalUiEvents {
    public static final ProvidableCompositionLocal<IndicatorFactory> indicatorFactory =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** The focus manager (LocalFocusManager), whose clearFocus hides the keyboard. */
    public static final LocalKey current = new LocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
}
