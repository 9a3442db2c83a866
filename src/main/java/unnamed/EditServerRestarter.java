/*
 * Restarts TorrentUiUtils.EditServerScreen with the arguments it last ran with, when the Compose
 * runtime recomposes its scope. Kind 0 is the early "server not found" exit, kind 1 the normal end;
 * both restart the same screen.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class EditServerRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    public String serverId;
    public String typeId;
    public String initialName;
    public String initialUrl;
    public String initialUsername;
    public int changed;

    public EditServerRestarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentUiUtils.EditServerScreen(serverId, typeId, initialName, initialUrl, initialUsername, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
