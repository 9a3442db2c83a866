/*
 * Stands in for Compose's IntSize.toSize on the packed forms: two 32-bit ints become two floats.
 */
package unnamed;

public final class SizeHelpers {
    private SizeHelpers() {
    }

    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
