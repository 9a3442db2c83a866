/*
 * Converts positions between a layout's local space, the root and the window, relates one set of
 * coordinates to another, and reports size, attachment and parent coordinates; positions and sizes
 * travel as long values.
 */
package unnamed;

public interface LayoutCoordinates extends PlacedCoordinates {
    long localToRoot(long relativeToLocal);

    long localToWindow(long relativeToLocal);

    boolean isAttached();

    BoundsRect localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);

    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    void getLocalToRootMatrix(float[] matrix);

    long windowToLocal(long relativeToWindow);

    long windowPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

    LayoutCoordinates getParentLayoutCoordinates();

    long windowToRoot(long relativeToWindow);

    long rootToLocal(long relativeToRoot);

    long getSize();
}
