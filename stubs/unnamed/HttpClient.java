/*
 * Stands in for OkHttp's OkHttpClient under the name the app's code uses: an HttpClient is a real
 * okhttp3.OkHttpClient built from a real OkHttpClient.Builder, so it runs calls, shares the
 * builder's connection pool and can be derived from with newBuilder.
 */
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends oi2 {
    public static final OkHttpClient.Companion DEFAULTS = OkHttpClient.Companion;

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }

    public HttpClient(OkHttpClientBuilder builder) {
        super(builder.toBuilder());
    }
}
