/*
 * Packed text ranges and positions: ZERO is the empty range at 0 (Compose's TextRange.Zero), a range
 * is collapsed when its start (high 32 bits) equals its end (low 32 bits), and Unspecified is
 * Compose's Offset.Unspecified (two NaN floats).
 */
package unnamed;

public final class Offset {
    public static final long ZERO = 0L;
    public static final long Unspecified = 0x7fc000007fc00000L;

    private Offset() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }
}
