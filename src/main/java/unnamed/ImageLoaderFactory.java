/*
 * A factory of the image loader's fetchers: create gives a fetcher for the data of a request, or
 * null when it does not handle that data. It is the library's (Coil's) Fetcher.Factory: the
 * loader calls it with its own Uri, options and loader, which the second create hands on to the
 * first as a FetchRequest, the request's ImageRequestData and the loader as EngineHolder.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.Uri;
import coil3.fetch.Fetcher;
import coil3.request.Options;

public interface ImageLoaderFactory extends SourceValue, Fetcher.Factory<Object> {
    FetchResult create(Object data, ImageRequestData request, EngineHolder engine);

    @Override
    default Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        Object fetched = data instanceof Uri ? new FetchRequest(data.toString()) : data;
        return (Fetcher) create(fetched, new ImageRequestData(options), () -> imageLoader);
    }
}
