/*
 * Stands in for okhttp3.OkHttpClient.Builder as ArrCtrlApp fills it: timeouts in milliseconds,
 * retry on connection failure and the interceptors; HttpClient builds the real client from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilder {
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public int connectTimeout = 10_000;
    public boolean retryOnFailure = true;
    public final List interceptors = new ArrayList<>();

    public final void connectTimeout(long seconds) {
        connectTimeout = HttpUtils.duration(seconds);
    }

    public final OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(retryOnFailure);
        for (Object interceptor : interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        return builder;
    }
}
