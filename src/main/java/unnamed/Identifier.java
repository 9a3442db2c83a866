/*
 * Wraps one value and takes its equality and hash from that value.
 */
package unnamed;

public final class Identifier {
    public Object value;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identifier) {
            // value must be non-null here and in hashCode.
            return this.value.equals(((Identifier) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant maps equal values to equal hashes, so equals and hashCode stay
        // consistent.
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
