/*
 * Restarts TorrentUiUtils.CheckboxImpl with the arguments it last ran with, when the Compose
 * runtime recomposes its scope. The kind byte is the merged class's tag; this one has one body.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class CheckboxImplRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    public boolean enabled;
    public ToggleState state;
    public Modifier modifier;
    public CheckboxColors colors;
    public StrokeStyle checkmarkStroke;
    public StrokeStyle outlineStroke;
    public int changed;

    public CheckboxImplRestarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentUiUtils.CheckboxImpl(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
