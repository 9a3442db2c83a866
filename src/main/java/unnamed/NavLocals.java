/*
 * The composition local that hands the screens their Navigator; the activity provides it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class NavLocals {
    public static final ProvidableCompositionLocal<Navigator> LOCAL_NAVIGATOR = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No Navigator provided");
    });
    public static final CompositionLocalKey NAVIGATOR = new CompositionLocalKey(LOCAL_NAVIGATOR);

    private NavLocals() {
    }
}
