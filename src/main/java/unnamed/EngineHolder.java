/*
 * The image loader that a fetcher is created for; fetchers reach its caches through it.
 */
package unnamed;

public interface EngineHolder {
    coil3.ImageLoader imageLoader();
}
