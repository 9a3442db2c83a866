/*
 * A merged lambda class of the decompiled code; the kind byte picks the body. TorrentUiUtils builds its
 * shared composable lambdas and specs from it; those bodies are not written yet. Kinds 8 and 10 are the
 * notifications switch's settings updates (SelectionSyncHandler's default variant launches them): the
 * settings with notifications turned on, and off.
 */
package unnamed;

public final class LocalProviderFactory implements SuspendFunction {
    public final byte kind;

    public LocalProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings) {
        if (kind != 8 && kind != 10) {
            throw new UnsupportedOperationException("LocalProviderFactory kind " + kind + ": its body is not in the tree");
        }
        return AppSettings.copy((AppSettings) settings, null, false, false, null, false, false, null, false, false, null, false, null, 0,
                kind == 8, 0, null, null, false, false, null, null, false, false, NotifySectionsKt.KEEP_ALL_BUT_ENABLED);
    }
}
