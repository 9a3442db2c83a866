/*
 * Stands in for Compose's offset conversions as the popup code calls them: an IntOffset turned
 * into an Offset, both packed as longs (two 32-bit halves).
 */
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** The packed IntOffset (x high, y low) as a packed Offset of the same two floats. */
    public static long toOffset(long intOffset) {
        float x = (float) (int) (intOffset >> 32);
        float y = (float) (int) intOffset;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
