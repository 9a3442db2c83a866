/*
 * Stands in for OkHttp's Http2Stream as StreamSource reads it: its id, connection and read
 * timeout, the error it failed with (an HTTP/2 error code, 0 for none, and an optional exception),
 * and the counts of bytes read and acknowledged. It is also the monitor readers wait on. finish
 * is called when the reading side closes: a stream that has not failed is then cancelled (code 8,
 * CANCEL) and waiting readers are woken.
 */
package unnamed;

import java.io.IOException;

public final class StreamHandle {
    public final int id;
    public final StreamConnection connection;
    public final Timeout timeout = new Timeout();
    public int errorCode;
    public IOException errorException;
    public long bytesRead;
    public long bytesAcked;

    public StreamHandle(int id, StreamConnection connection) {
        this.id = id;
        this.connection = connection;
    }

    public final synchronized void finish() {
        if (this.errorCode == 0) {
            this.errorCode = 8;
        }
        notifyAll();
    }
}
