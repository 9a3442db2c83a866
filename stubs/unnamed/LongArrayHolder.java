/*
 * A growable long array: data and the count in use.
 */
package unnamed;

public final class LongArrayHolder {
    public long[] data = new long[48];
}
