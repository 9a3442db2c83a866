/*
 * Holds one LayoutEntry and one EntryInfo in final fields set by the constructor.
 */
package unnamed;

public final class PairHolder {
    public final LayoutEntry first;
    public final EntryInfo second;

    public PairHolder(LayoutEntry entry, EntryInfo info) {
        this.first = entry;
        this.second = info;
    }
}
