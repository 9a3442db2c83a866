/*
 * Restarts TorrentUiUtils.Checkbox with the arguments it last ran with, when the Compose
 * runtime recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class CheckboxRestarter implements Function2<Object, Object, Object> {
    public boolean checked;
    public Lambda1 onCheckedChange;
    public Modifier modifier;
    public boolean enabled;
    public CheckboxColors colors;
    public int changed;

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentUiUtils.Checkbox(checked, onCheckedChange, modifier, enabled, colors, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
