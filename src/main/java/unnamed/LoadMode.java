/*
 * How posters are loaded: from the cache when they are there, or fetched again.
 */
package unnamed;

public enum LoadMode {
    CACHED,
    REFRESH
}
