/*
 * Stands in for the image loader's size-bounded strong memory cache (kind 12): a SizeTracker, and
 * the weak cache (store) that evicted entries move to.
 */
package unnamed;

public final class SizedPolicy implements EvictionPolicy {
    public final byte kind;
    public CacheBase store;
    public SizeTracker sizeTracker;

    public SizedPolicy(byte kind) {
        this.kind = kind;
    }
}
