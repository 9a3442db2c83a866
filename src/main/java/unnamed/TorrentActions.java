/*
 * TODO
 */
package unnamed;

public class TorrentActions {
    public final byte kind;

    public TorrentActions(byte kind) {
        this.kind = kind;
    }
}
