/*
 * Stands in for Compose's Rect: a bounding box in floats, the tree's Bounds under this name.
 */
package unnamed;

public final class BoundsRect extends Bounds {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
