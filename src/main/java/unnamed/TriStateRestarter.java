/*
 * Restarts TorrentUiUtils.TriStateCheckbox with the arguments it last ran with, when the Compose
 * runtime recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class TriStateRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    public ToggleState state;
    public Lambda0 onClick;
    public StrokeStyle checkmarkStroke;
    public StrokeStyle outlineStroke;
    public Modifier modifier;
    public boolean enabled;
    public CheckboxColors colors;
    public int changed;

    public TriStateRestarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentUiUtils.TriStateCheckbox(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
