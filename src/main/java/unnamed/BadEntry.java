/*
 * A value object for a diagnostic about one entry, holding its index, a reason and a detail text,
 * with equality and hashing over all three.
 */
package unnamed;

public final class BadEntry implements Diagnostic {
    public final int index;
    public final BadReason reason;
    public final String detail;

    public BadEntry(int index, BadReason reason, String detail) {
        this.index = index;
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadEntry)) {
            return false;
        }
        BadEntry other = (BadEntry) obj;
        // detail is compared with equals, so it must be non-null on this object.
        return this.index == other.index && this.reason == other.reason && this.detail.equals(other.detail);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-based fold ((index*31 + reason)*31) + detail. For example, index 2 starts
        // the sum at 62.
        return this.detail.hashCode() + ((this.reason.hashCode() + (Integer.hashCode(this.index) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return RequestFactory.finishString(new StringBuilder("Bad(index=").append(this.index).append(", reason=")
                .append(this.reason).append(", detail="), this.detail, ")");
    }
}
