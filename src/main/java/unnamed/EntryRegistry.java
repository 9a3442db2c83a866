/*
 * The image loader's built-in components, each list made when first asked for: entries holds the
 * one network fetcher (for http and https URIs, served by HttpFetcherFactory), extraEntries the
 * decoders, of which there are none.
 */
package unnamed;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EntryRegistry {
    public static final Lazy entries = LazyKt.lazy(() -> Collections.singletonList(new RegistryEntry(null, 0, null)));
    public static final Lazy extraEntries = LazyKt.lazy(Collections::emptyList);

    private EntryRegistry() {
    }
}
