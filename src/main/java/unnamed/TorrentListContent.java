/*
 * TODO
 */
package unnamed;

public class TorrentListContent {
    public final byte kind;

    public TorrentListContent(byte kind) {
        this.kind = kind;
    }
}
