/*
 * The cache that a poster load reads from and fills.
 */
package unnamed;

public interface CacheHolder {
}
