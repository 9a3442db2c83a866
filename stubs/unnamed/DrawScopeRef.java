/*
 * Stands in for Compose's NodeCoordinator: its size (packed ints) and its position mappings.
 */
package unnamed;

public abstract class DrawScopeRef {
    /** The shared graphics-layer scope the layer parameters are built in (SuspendBlockAction case 14). */
    public static final f53 DEFAULT = new f53();

    public long size;
    /** The layer parameters last applied, and the layer that redraws when they change. */
    public OutlineSource lastPainter;
    public boolean lastFlag;
    public Bounds lastBounds;
    public Bounds lastResultBounds;
    public boolean initialized;
    public android.view.View owner;

    public abstract long localToWindow(long relativeToLocal);

    public abstract long localPositionOf(DrawScopeRef source, long relativeToSource);

    public final long getSizePacked() {
        return size;
    }
}
