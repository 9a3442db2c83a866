/*
 * The progress the torrent card's bar shows: the torrent's progress as a float.
 */
package unnamed;

public final class ProgressLambda implements Lambda0 {
    public final byte kind;
    public Torrent torrent;

    public ProgressLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (float) torrent.progress;
    }
}
