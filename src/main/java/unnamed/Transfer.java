/*
 * Immutable snapshot of download and upload speed, the alternative-speed flag and optional free
 * space, with value equality over all four fields.
 */
package unnamed;

public final class Transfer {

    public final long dlSpeed;
    public final long upSpeed;
    public final boolean altSpeed;
    /**
     * Null when free space is unknown; equals and hashCode both accept null.
     */
    public final Long freeSpace;

    public Transfer(long dlSpeed, long upSpeed, boolean altSpeed, Long freeSpace) {
        this.dlSpeed = dlSpeed;
        this.upSpeed = upSpeed;
        this.altSpeed = altSpeed;
        this.freeSpace = freeSpace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transfer)) {
            return false;
        }
        Transfer other = (Transfer) obj;
        if (this.dlSpeed != other.dlSpeed) {
            return false;
        }
        if (this.upSpeed != other.upSpeed) {
            return false;
        }
        // freeSpace goes through FloatArrays.equalsNullable, so two null values compare equal.
        return this.altSpeed == other.altSpeed && FloatArrays.equalsNullable(this.freeSpace, other.freeSpace);
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(dlSpeed) * 31;
        // Each further field is folded in with a factor of 31.
        int combined = HashCodes.mixBoolean(HashCodes.mixLong(upSpeed, hashCode, 31), 31, altSpeed);
        Long freeSpace = this.freeSpace;
        // A null freeSpace adds 0. Long.valueOf(0).hashCode() is also 0, so snapshots that differ
        // only in null versus 0L free space hash alike.
        return combined + (freeSpace == null ? 0 : freeSpace.hashCode());
    }

    @Override
    public final String toString() {
        return "Transfer(dlSpeed=" + dlSpeed + ", upSpeed=" + upSpeed + ", altSpeed=" + this.altSpeed + ", freeSpace=" + this.freeSpace + ")";
    }
}
