/*
 * Stands in for Compose's NodeCoordinator: its size (packed ints) and its position mappings.
 */
package unnamed;

public abstract class DrawScopeRef {
    public long size;

    public abstract long localToWindow(long relativeToLocal);

    public abstract long localPositionOf(DrawScopeRef source, long relativeToSource);

    public final long getSizePacked() {
        return size;
    }
}
