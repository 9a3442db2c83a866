/*
 * Stands in for OkHttp's OkHttpClient under this merged name: a real OkHttpClient (HttpClient extends it).
 */
package unnamed;

import okhttp3.OkHttpClient;

public class oi2 extends OkHttpClient {
    public oi2(OkHttpClient.Builder builder) {
        super(builder);
    }
}
