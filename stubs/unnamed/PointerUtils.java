/*
 * Conversions between Compose's packed IntSize/IntOffset (ints) and Size/Offset (floats).
 */
package unnamed;

public final class PointerUtils {
    /** An IntSize as a Size. */
    public static long unpackSize(long intSize) {
        return toFloats(intSize);
    }

    /** An IntSize as the Offset of its far corner. */
    public static long unpackOffset(long intSize) {
        return toFloats(intSize);
    }

    private static long toFloats(long ints) {
        float first = (float) (int) (ints >> 32);
        float second = (float) (int) (ints & 0xffffffffL);
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
