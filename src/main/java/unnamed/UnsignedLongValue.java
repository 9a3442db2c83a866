/*
 * Wraps a long read as unsigned. Ordering and the decimal text treat it as unsigned, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLongValue implements Comparable {

    public long value;

    public static final boolean areEqual(long a, long b) {
       return a == b;
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLongValue) other).value;
        // XOR with Long.MIN_VALUE flips the sign bit, which maps unsigned order onto signed order.
        // For example, -1 (all ones, the largest unsigned value) becomes Long.MAX_VALUE, and 0
        // becomes Long.MIN_VALUE.
        return Long.compare(this.value ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object o) {
        long value = this.value;
        return o instanceof UnsignedLongValue && value == ((UnsignedLongValue)o).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TraceFlags.toUnsignedString(10, this.value);
    }
}
