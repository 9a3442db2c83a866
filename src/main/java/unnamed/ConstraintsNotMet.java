/*
 * A constraints state carrying a single int reason and compared by value: two instances are equal
 * exactly when their reasons match, and hashCode and toString derive from the same field.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsState {

    public final int reason;

    public ConstraintsNotMet(int i) {

        this.reason = i;

    }

    /**
     * Identity returns true at once. Any object that is not a ConstraintsNotMet, including null,
     * is unequal.
     */
    @Override
    public final boolean equals(Object obj) {

        boolean result = true;
        if (this == obj) {

        } else {

            if (!(obj instanceof ConstraintsNotMet)) {
                return false;
            }

            ConstraintsNotMet other = (ConstraintsNotMet) obj;
            int value = this.reason;
            int value2 = other.reason;

            result = value == value2;

        }

        return result;

    }

    @Override
    public final int hashCode() {

        Integer id = Integer.valueOf(this.reason);

        int hashCode = id.hashCode();

        return hashCode;

    }

    @Override
    public final String toString() {

        String str = "ConstraintsNotMet(reason=" + this.reason + ")";

        return str;

    }
}
