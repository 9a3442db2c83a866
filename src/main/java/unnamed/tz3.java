/*
 * A geometric transform of text: horizontal scale and skew.
 */
package unnamed;

public final class tz3 {
    public final float scaleX;
    public final float skewX;

    public tz3(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
