/*
 * Stands in for OkHttp's RealCall under the name the app's code uses: a WebSocketCall runs one
 * request on a client through a real okhttp3.internal.connection.RealCall (forWebSocket as OkHttp
 * means it). execute hands back the response as an HttpResponse. Enqueued with a web socket's start
 * task (SignalRConnector), the client opens the socket for the task's request through the real
 * newWebSocket, which sets the handshake headers itself, with the task's socket state as listener.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.internal.connection.RealCall;

public final class WebSocketCall {
    public final RealCall call;
    private final OkHttpClient client;
    private WebSocket socket;

    public WebSocketCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.client = client;
        this.call = new RealCall(client, request, forWebSocket);
    }

    public void enqueue(WebSocketStartTask task) {
        socket = client.newWebSocket(task.request.newBuilder().removeHeader("Sec-WebSocket-Extensions").build(), task.webSocket);
    }

    public HttpResponse execute() {
        return new HttpResponse(call.execute());
    }

    public void cancel() {
        call.cancel();
        if (socket != null) {
            socket.cancel();
        }
    }
}
