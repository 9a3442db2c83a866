/*
 * Stands in for the image loader's strong memory cache: how entries kept in memory are dropped.
 */
package unnamed;

public interface EvictionPolicy {
}
