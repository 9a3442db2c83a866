/*
 * Stores two ints packed into one long, with equality and hashing on that long and a (high, low)
 * string form.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntPair {
    public long packed;

    public final boolean equals(Object obj) {
        long value = this.packed;
        return (obj instanceof IntPair) && value == ((IntPair) obj).packed;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        long value = this.packed;
        return "(" + ((int) (value >> 32)) + ", " + ((int) (value & 4294967295L)) + ")";
    }

    public static final IntPair of(long packed) {
        IntPair result = new IntPair();
        result.packed = packed;
        // The fence orders the write of packed before the new object's reference is handed out.
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * low is masked to 32 bits so a negative low cannot sign-extend over high. For example,
     * pack(1, -1) gives 0x1FFFFFFFF, which prints as (1, -1).
     */
    public static long pack(int high, int low) {
        return (((long) high) << 32) | (((long) low) & 4294967295L);
    }
}
