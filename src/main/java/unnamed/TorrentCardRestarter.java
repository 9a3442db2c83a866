/*
 * Restarts TorrentUiUtils.TorrentCard with the arguments it last ran with, when the Compose
 * runtime recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class TorrentCardRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    public Torrent torrent;
    public boolean showServer;
    public Lambda0 onClick;
    public Lambda0 onLongClick;
    public int changed;

    public TorrentCardRestarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentUiUtils.TorrentCard(torrent, showServer, onClick, onLongClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
