/*
 * Stands in for the image loader's memory cache: its strong part (policy), its weak part (store)
 * and the lock both are used under.
 */
package unnamed;

public final class Cache {
    public EvictionPolicy policy;
    public CacheBase store;
    public Object lock;
}
