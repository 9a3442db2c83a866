/*
 * Static helpers under an R8-merged name: k packs a text range's start and end into one long (Compose's
 * TextRange(start, end)).
 */
package unnamed;

public final class rp1 {
    public static long k(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
