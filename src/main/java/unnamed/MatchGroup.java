/*
 * Pairs matched text with its range; equality and hashing use both fields, which must be non-null.
 */
package unnamed;

public final class MatchGroup {

    public String value;
    public Range range;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof MatchGroup && this.value.equals(((MatchGroup) o).value) && this.range.equals(((MatchGroup) o).range);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a value hash of 2 and a range hash of 5 give 2*31+5 = 67.
        int i = (value.hashCode() * 31);
        return i + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + this.range + ")";
    }
}
