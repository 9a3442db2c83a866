/*
 * Immutable group of six long values with value equality. Each pair is compared through
 * UnsignedLongValue.areEqual, and the hash folds all six values together.
 */
package unnamed;

public final class LongSextet {

    public final long offsetA;
    public final long offsetB;
    public final long offsetC;
    public final long offsetD;
    public final long offsetE;
    public final long offsetF;

    public LongSextet(long offsetA, long offsetB, long offsetC, long offsetD, long offsetE, long offsetF) {
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.offsetC = offsetC;
        this.offsetD = offsetD;
        this.offsetE = offsetE;
        this.offsetF = offsetF;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without comparing fields, and null or another type
        // returns false.
        if (this != obj) {
            if (obj == null || !(obj instanceof LongSextet)) {
                return false;
            }

            LongSextet other = (LongSextet) obj;
            long otherA = other.offsetA;
            int seed = Color.SEED;
            // Fields are compared in order from A to F, and the chain stops at the first pair that
            // differs.
            return UnsignedLongValue.areEqual(this.offsetA, otherA)
                    && UnsignedLongValue.areEqual(this.offsetB, other.offsetB)
                    && UnsignedLongValue.areEqual(this.offsetC, other.offsetC)
                    && UnsignedLongValue.areEqual(this.offsetD, other.offsetD)
                    && UnsignedLongValue.areEqual(this.offsetE, other.offsetE)
                    && UnsignedLongValue.areEqual(this.offsetF, other.offsetF);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int seed = Color.SEED;
        // Only offsetA is multiplied directly; B to E go through HashHelpers.combine with 31, and
        // offsetF's hash is added last with no further multiply. Example: offsetA 1 has
        // Long.hashCode 1, so the starting result is 31.
        int result = Long.hashCode(this.offsetA) * 31;
        result = HashHelpers.combine(this.offsetB, result, 31);
        result = HashHelpers.combine(this.offsetC, result, 31);
        result = HashHelpers.combine(this.offsetD, result, 31);
        result = HashHelpers.combine(this.offsetE, result, 31);
        return Long.hashCode(this.offsetF) + result;
    }
}
