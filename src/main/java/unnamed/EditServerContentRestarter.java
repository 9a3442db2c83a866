/*
 * Restarts TorrentUiUtils.EditServerContent with the arguments it last ran with, when the Compose
 * runtime recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments EditServerContent last ran with, captured as fields, and replays them on
 * each invoke so the composable runs again unchanged.
 */
public final class EditServerContentRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    public ServerType type;
    public ServerConfig existing;
    public String initialName;
    public String initialUrl;
    public String initialUsername;
    public Lambda0 onBack;
    /**
     * The changed bits from that last call; invoke reads these rather than its own changed
     * argument.
     */
    public int changed;

    public EditServerContentRestarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument is ignored for the changed bits; the stored bits, with their
        // lowest bit set, go through updateChangedFlags instead.
        TorrentUiUtils.EditServerContent(type, existing, initialName, initialUrl, initialUsername, onBack, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
