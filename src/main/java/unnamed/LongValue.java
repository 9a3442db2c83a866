/*
 * Packs two floats into one long and works on that packing. Static helpers read, combine and
 * format packed values. The LongValue wrapper holds one packed value so it can be compared, hashed
 * and printed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LongValue {
    /**
     * High 32 bits hold the raw bits of x, low 32 bits those of y.
     */
    public long packedValue;

    /** The same as of: a packed value boxed for a state. */
    public static final LongValue packed(long value) {
        return of(value);
    }

    public static final LongValue of(long value) {
        LongValue result = new LongValue();
        result.packedValue = value;
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Bit 1 of flags keeps x from mask, else x is 0; bit 2 keeps y from mask, else y is newY.
     * Example: mask (3, 4), newY 5, flags 1 gives (3, 5).
     */
    public static long copyWith(long mask, float newY, int flags) {
        float y = 0.0F;
        float x;
        if ((flags & 1) != 0) {
            x = Float.intBitsToFloat((int) (mask >> 32));
        } else {
            x = 0.0F;
        }

        if ((flags & 2) != 0) {
            y = Float.intBitsToFloat((int) (mask & -1L));
        } else {
            y = newY;
        }

        // Masking y's bits to the low word stops sign extension from overwriting x when y is
        // negative.
        return (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The same as copyWith, under the name the text selection code calls. */
    public static long copyWithY(long mask, float newY, int flags) {
        return copyWith(mask, newY, flags);
    }

    /**
     * Compares raw packed bits, so 0.0 and -0.0 differ and identical NaN bit patterns are equal.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Example: (3, 4) gives sqrt(16 + 9) = 5.
     */
    public static final float magnitude(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        x *= x;
        float y = Float.intBitsToFloat((int) (packed & -1L));
        return (float) Math.sqrt(y * y + x);
    }

    public static final long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & -1L)) - Float.intBitsToFloat((int) (second & -1L));
        return (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long first, long second) {
        float x1 = Float.intBitsToFloat((int) (first >> 32));
        float x2 = Float.intBitsToFloat((int) (second >> 32));
        float y1 = Float.intBitsToFloat((int) (first & -1L));
        float y2 = Float.intBitsToFloat((int) (second & -1L));
        return (long) Float.floatToRawIntBits(x1 + x2) << 32 | (long) Float.floatToRawIntBits(y1 + y2) & 0xffffffffL;
    }

    public static final long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & -1L));
        return (long) Float.floatToRawIntBits(factor * x) << 32 | (long) Float.floatToRawIntBits(factor * y) & 0xffffffffL;
    }

    public static String describe(long packed) {
        // Clearing each half's sign bit first means a value and its sign-flipped copy are treated
        // alike here.
        if ((packed & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return StringConcat.concat(
                    "Offset(",
                    FloatFormat.format(Float.intBitsToFloat((int) (packed >> 32))),
                    ", ",
                    FloatFormat.format(Float.intBitsToFloat((int) (packed & -1L))),
                    ")");
        } else {
            return "Offset.Unspecified";
        }
    }

    /**
     * Equality and hash both use the raw long, matching areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LongValue && packedValue == ((LongValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long value = packedValue;
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        long value = packedValue;
        return describe(value);
    }

}
