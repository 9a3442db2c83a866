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

    /** Whether two packed sizes are the same. */
    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    /** A packed Size as Compose writes it: Size(width, height) with one decimal. */
    public static String toStringPacked(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return "Size(" + String.format(java.util.Locale.ROOT, "%.1f", width) + ", "
                + String.format(java.util.Locale.ROOT, "%.1f", height) + ")";
    }
}
