/*
 * The interceptor ArrCtrlApp adds to the base HTTP client, picked by kind; kind 2 names the app
 * in the User-Agent header of every request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final byte kind;

    public HeaderInterceptor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", "ArrCtrl").build());
    }
}
