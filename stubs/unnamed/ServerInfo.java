/*
 * The slack of a touch hit test (the selection's touch config): how far outside a line a point may be
 * and still hit it.
 */
package unnamed;

public final class ServerInfo {
    public final float tolerance;
    /** As a text field's layout (SelectionSyncHandler variant 0): the inner field's and the decoration box's coordinates, and the text layout. */
    public LayoutCoordinates source;
    public LayoutCoordinates target;
    public PathShape anchor;

    public ServerInfo(float tolerance) {
        this.tolerance = tolerance;
    }

    public float tolerance() {
        return tolerance;
    }
}
