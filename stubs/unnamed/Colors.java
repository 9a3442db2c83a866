/*
 * Packed Compose colours (the ULong value of androidx Color) under the names the decompiled code reads:
 * sRGB colours keep their ARGB in the high 32 bits, and Unspecified is Color.Unspecified's value 16.
 */
package unnamed;

public final class Colors {
    public static final long BLACK = 0xff000000L << 32;
    public static final long black = BLACK;
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;
    public static final long Unspecified = UNSPECIFIED;
    public static final long defaultColor = UNSPECIFIED;

    private Colors() {
    }

    /** The boxed Color of a packed value, for the state calls that take a Color object. */
    public static Object of(long color) {
        return ColorAnimations.box(color);
    }
}
