/*
 * Immutable value pairing a group number with an optional data offset, with equality, hashing and
 * text based on both.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    /**
     * May be null; it then hashes as 0 and is compared through nl1.g.
     */
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObjectLocation)) return false;
        ObjectLocation that = (ObjectLocation) other;
        return this.group == that.group && nl1.g(this.dataOffset, that.dataOffset);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.group);
        Integer dataOffset = this.dataOffset;
        // Example: group 2 with a null offset hashes to 31 * 2 + 0 = 62.
        return 31 * result + (dataOffset == null ? 0 : dataOffset.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
