/*
 * Restarts TorrentUiUtils.TorrentListScreen with the view model it last ran with, when the Compose
 * runtime recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class TorrentListRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    public TorrentViewModel viewModel;
    public int changed;

    public TorrentListRestarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentUiUtils.TorrentListScreen(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
