/*
 * A text shadow: its colour (packed as Compose keeps colours), its offset (x and y floats packed
 * in a long) and its blur radius. d is the class's companion.
 */
package unnamed;

public final class nj3 {
    public static final Object d = new Object();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public nj3(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
