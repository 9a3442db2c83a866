/*
 * Stands in for the image loader library's component registry: the interceptors, mappers, keyers,
 * fetcher factories and decoder factories an image loader is built with.
 */
package unnamed;

import java.util.List;

public final class ModuleConfig {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ModuleConfig(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
