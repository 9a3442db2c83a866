/*
 * Stands in for the image loader's empty strong memory cache (kind 3): nothing is kept strongly,
 * everything goes to the weak cache (store).
 */
package unnamed;

public final class SimplePolicy implements EvictionPolicy {
    public final byte kind;
    public CacheBase store;

    public SimplePolicy(byte kind) {
        this.kind = kind;
    }
}
