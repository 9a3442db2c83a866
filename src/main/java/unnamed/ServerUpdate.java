/*
 * Mutable description of one server release: version and branch, release and install times,
 * install and availability flags, and lists of added and fixed items. equals, hashCode and
 * toString cover all nine fields in declaration order.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class ServerUpdate {
    /**
     * version, added and fixed must be non-null before equals or hashCode runs, since methods are
     * called on them; branch, releaseDate and installedOn may be null.
     */
    public String version;
    public String branch;
    public Instant releaseDate;
    public boolean installed;
    public Instant installedOn;
    public boolean installable;
    public boolean latest;
    public List added;
    public List fixed;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServerUpdate)) return false;
        ServerUpdate o = (ServerUpdate) obj;
        return this.version.equals(o.version)
                && nl1.g(this.branch, o.branch)
                && nl1.g(this.releaseDate, o.releaseDate)
                && this.installed == o.installed
                && nl1.g(this.installedOn, o.installedOn)
                && this.installable == o.installable
                && this.latest == o.latest
                && this.added.equals(o.added)
                && this.fixed.equals(o.fixed);
    }

    @Override
    public final int hashCode() {
        // Fields are public and mutable, so changing one while the object is a key in a hash-based
        // collection changes its hash and leaves it unfindable.
        int h = this.version.hashCode() * 31;
        String branch = this.branch;
        h = (h + (branch == null ? 0 : branch.hashCode())) * 31;
        Instant rd = this.releaseDate;
        h = (h + (rd == null ? 0 : rd.hashCode())) * 31;
        h = HashUtils.mixBoolean(h, 31, this.installed);
        Instant io = this.installedOn;
        // A null branch, releaseDate or installedOn contributes 0 before the multiplication.
        h = (h + (io != null ? io.hashCode() : 0)) * 31;
        h = HashUtils.mixBoolean(h, 31, this.installable);
        h = HashUtils.mixBoolean(h, 31, this.latest);
        h = HashUtils.mixList(this.added, h, 31);
        // fixed, the last field, is added without a further multiplication.
        return h + this.fixed.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerUpdate(version=" + this.version
                + ", branch=" + this.branch
                + ", releaseDate=" + this.releaseDate
                + ", installed=" + this.installed
                + ", installedOn=" + this.installedOn
                + ", installable=" + this.installable
                + ", latest=" + this.latest
                + ", added=" + this.added
                + ", fixed=" + this.fixed + ")";
    }
}
