/*
 * combine: one step of a data-class hash, (hash + value's hash) * multiplier.
 */
package unnamed;

public final class HashHelpers {
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
