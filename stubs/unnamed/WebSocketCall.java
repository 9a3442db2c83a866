/*
 * Stands in for OkHttp's RealCall under the name the app's code uses: a WebSocketCall runs one
 * request on a client through a real okhttp3.internal.connection.RealCall (forWebSocket as OkHttp
 * means it). execute hands back the response as an HttpResponse.
 */
package unnamed;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class WebSocketCall {
    public final RealCall call;

    public WebSocketCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.call = new RealCall(client, request, forWebSocket);
    }

    public HttpResponse execute() {
        return new HttpResponse(call.execute());
    }

    public void enqueue(Callback callback) {
        call.enqueue(callback);
    }

    public void cancel() {
        call.cancel();
    }
}
