/*
 * String wrapper whose equality, hash and text all come from value, which must be non-null for
 * equals and hashCode.
 */
package unnamed;

public final class NamedKey {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof NamedKey) {
            NamedKey other = (NamedKey)obj;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
