/*
 * The image loader's fetcher for an http or https URL: HttpFetcherFactory fills in the URL, the
 * request, the client, cache and engine suppliers and the connectivity checker.
 */
package unnamed;

public final class HttpFetcher implements FetchResult {
    public String url;
    public ImageRequestData request;
    public ValueHolder fetcherFactory;
    public ValueHolder engineHolder;
    public ValueHolder decoderFactory;
    public PoolRef pool;
}
