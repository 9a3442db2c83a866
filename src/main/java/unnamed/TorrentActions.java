/*
 * The actions of the torrent detail sheet: the scope to launch them in and the view model. Its body is
 * not written yet.
 */
package unnamed;

public final class TorrentActions {
    public final byte kind;
    public CoroutineScope2 scope;
    public TorrentViewModel viewModel;

    public TorrentActions(byte kind) {
        this.kind = kind;
    }
}
