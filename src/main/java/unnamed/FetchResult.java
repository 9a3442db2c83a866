/*
 * A fetcher that an ImageLoaderFactory hands out for one request.
 */
package unnamed;

public interface FetchResult {
}
