/*
 * Stands in for Compose's IntSize/Size conversions on the packed forms: toDpSize turns two ints
 * into two floats, toPxSize two floats into two ints (rounded).
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long toDpSize(long intSize) {
        return SizeHelpers.toSize(intSize);
    }

    public static long toPxSize(long size) {
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) size));
        return (long) width << 32 | height & 0xffffffffL;
    }
}
