/*
 * Keeps doubles in a backing array that grows on demand, with size counting the slots in use.
 */
package unnamed;

import java.util.Arrays;

/**
 * Growable builder for a {@code double[]}.
 */
public final class DoubleArrayBuilder extends ArrayBuilder {

    public double[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Returns a copy cut to size, so later writes to values don't affect it.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] dArr = this.values;
        if (dArr.length < i) {
            // Grows to the larger of the request and twice the length: length 8 asked for 10
            // becomes 16, asked for 20 becomes 20.
            double[] dArrCopyOf = Arrays.copyOf(dArr, Math.max(i, dArr.length << 1));
            this.values = dArrCopyOf;
        }
    }
}
