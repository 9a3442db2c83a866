/*
 * The image loader's fetcher for an http or https URL: HttpFetcherFactory fills in the URL, the
 * request, the client, cache and engine suppliers and the connectivity checker. fetch hands on to
 * the image loader library's (Coil's) NetworkFetcher: the call factory that fetcherFactory supplies
 * (the app's, which sends each request with the client of the server it goes to) makes the calls,
 * the engine's disk cache keeps the answers under the default cache strategy (decoderFactory's
 * SharedDefault), and the pool's context checks the connectivity.
 */
package unnamed;

import coil3.fetch.Fetcher;
import coil3.network.CacheStrategy;
import coil3.network.ConnectivityCheckerKt;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class HttpFetcher implements FetchResult, Fetcher {
    public String url;
    public ImageRequestData request;
    public ValueHolder fetcherFactory;
    public ValueHolder engineHolder;
    public ValueHolder decoderFactory;
    public PoolRef pool;

    @Override
    public Object fetch(Continuation continuation) {
        ValueHolder clients = this.fetcherFactory;
        ValueHolder engine = this.engineHolder;
        NetworkFetcher fetcher = new NetworkFetcher(
                this.url,
                this.request.options,
                LazyKt.lazy(() -> {
                    kz calls = (kz) ((Function0) clients.initial).invoke();
                    return OkHttpNetworkFetcher.asNetworkClient(call -> calls.e(new x33(call)).call);
                }),
                LazyKt.lazy(() -> ((EngineHolder) ((Function0) engine.initial).invoke()).imageLoader().getDiskCache()),
                LazyKt.lazy(() -> CacheStrategy.DEFAULT),
                ConnectivityCheckerKt.ConnectivityChecker(this.pool.context));
        return fetcher.fetch(continuation);
    }
}
