/*
 * The composition local the layer-recording nodes read their IndicatorFactory from.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalUiEvents {
    public static final ProvidableCompositionLocal<IndicatorFactory> indicatorFactory =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
