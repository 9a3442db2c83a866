/*
 * Stands in for a packed two-dimensional size (width in the high 32 bits, height in the low ones)
 * as the layout code reads it, and the base of FixedSize.
 */
package unnamed;

public class SizeValue {
    public long packed;

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
