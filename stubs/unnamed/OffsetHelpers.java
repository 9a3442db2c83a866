/*
 * Packed Offset helpers: equalsRaw compares the raw bits, box wraps one in a LongValue.
 */
package unnamed;

public final class OffsetHelpers {
    public static boolean equalsRaw(long first, long second) {
        return first == second;
    }

    public static LongValue box(long packed) {
        return LongValue.of(packed);
    }
}
