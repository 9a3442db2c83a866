/*
 * A stroke for drawing (Compose's Stroke): width, miter limit, cap and join; the last constructor
 * argument is the default-argument mask of the Kotlin constructor (bit 2 unset: the miter given).
 */
package unnamed;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
