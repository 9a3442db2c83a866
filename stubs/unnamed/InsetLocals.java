/*
 * The composition local of the bottom bar's height (none until the activity provides it).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class InsetLocals {
    public static final ProvidableCompositionLocal<BottomInset> LOCAL_BOTTOM_BAR =
            CompositionLocalKt.staticCompositionLocalOf(() -> new BottomInset(0.0F));
    public static final CompositionLocalKey BOTTOM_BAR = new CompositionLocalKey(LOCAL_BOTTOM_BAR);

    private InsetLocals() {
    }
}
