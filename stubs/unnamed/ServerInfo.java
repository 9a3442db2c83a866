/*
 * The slack of a touch hit test (the selection's touch config): how far outside a line a point may be
 * and still hit it.
 */
package unnamed;

public final class ServerInfo {
    public final float tolerance;

    public ServerInfo(float tolerance) {
        this.tolerance = tolerance;
    }

    public float tolerance() {
        return tolerance;
    }
}
