/*
 * The HTTP/2 connection a StreamHandle belongs to, handing on to OkHttp's real Http2Connection:
 * its window settings, the window updates it sends and the connection-wide flow control that
 * released bytes return to.
 */
package unnamed;

import okhttp3.internal.http2.Http2Connection;

public final class StreamConnection {
    public final Http2Connection real;
    public final StreamSettings settings;

    public StreamConnection(Http2Connection real) {
        this.real = real;
        this.settings = new StreamSettings(real.getOkHttpSettings());
    }

    public final void sendWindowUpdate(int streamId, long unacknowledgedBytes) {
        this.real.writeWindowUpdateLater$okhttp(streamId, unacknowledgedBytes);
    }

    public final void releaseBytes(long byteCount) {
        this.real.updateConnectionFlowControl$okhttp(byteCount);
    }
}
