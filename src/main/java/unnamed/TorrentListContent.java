/*
 * The lazy column content of the torrent list: the filter chips and the cards. Its body is not written
 * yet.
 */
package unnamed;

public final class TorrentListContent {
    public final byte kind;
    public TorrentViewModel viewModel;
    public java.util.List torrents;
    public TorrentFilter filter;
    public State filterName;
    public boolean multiServer;
    public Navigator navigator;
    public MutableState selected;

    public TorrentListContent(byte kind) {
        this.kind = kind;
    }
}
