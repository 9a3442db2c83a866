/*
 * The progress a bar shows: the torrent card's, the torrent's progress as a float, or, built without a
 * kind (a season's row in ComposeLambda), the fraction it was given.
 */
package unnamed;

public final class ProgressLambda implements Lambda0 {
    public final byte kind;
    public Torrent torrent;
    public float progress;

    public ProgressLambda() {
        this((byte) 0);
    }

    public ProgressLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return torrent != null ? (float) torrent.progress : progress;
    }
}
