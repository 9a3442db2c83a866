/*
 * Packs a text range (Compose's TextRange): the start in the high 32 bits, the end in the low 32.
 */
package unnamed;

public final class Range {
    private Range() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
