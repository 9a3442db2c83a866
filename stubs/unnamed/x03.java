/*
 * Wraps OkHttp's RealCall under this merged name: the call of one request on one client.
 */
package unnamed;

import okhttp3.internal.connection.RealCall;

public final class x03 {
    public final RealCall call;

    public x03(oi2 client, x33 request, boolean forWebSocket) {
        this.call = new RealCall(client, request.request, forWebSocket);
    }
}
