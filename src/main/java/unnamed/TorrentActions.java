/*
 * The actions of the torrent detail sheet: the scope to launch them in and the view model. Its body is
 * not in the tree: running it does nothing.
 */
package unnamed;

public final class TorrentActions implements Lambda0 {
    public final byte kind;
    public CoroutineScope2 scope;
    public TorrentViewModel viewModel;

    public TorrentActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
