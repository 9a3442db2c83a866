/*
 * A factory of the image loader's fetchers: create gives a fetcher for the data of a request, or
 * null when it does not handle that data.
 */
package unnamed;

public interface ImageLoaderFactory extends SourceValue {
    FetchResult create(Object data, ImageRequestData request, EngineHolder engine);
}
