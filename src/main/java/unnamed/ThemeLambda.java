/*
 * Restarts AppTheme.PulseTheme (kind 7) with the arguments it last ran with, when the Compose runtime
 * recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public ThemeState themeState;
    public boolean isDark;

    public ThemeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppTheme.PulseTheme(themeState, isDark, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
