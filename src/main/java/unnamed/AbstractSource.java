/*
 * Serves as the base for HTTP body sources that read from a connection codec's upstream, wrapping
 * its timeout in a ForwardingTimeout. read delegates to the codec's source and, on an IOException,
 * marks the connection not reusable and finishes closing before rethrowing. finishClose moves the
 * codec from state 5 to state 6 and detaches the timeout, treats state 6 as already done, and
 * throws for any other state.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements DataSource {
    public boolean closed;
    public final HttpConnectionCodec connection;
    public final ForwardingTimeout timeout;

    public AbstractSource(HttpConnectionCodec codec) {
        this.connection = codec;
        this.timeout = new ForwardingTimeout(codec.source.upstream.timeout());
    }

    public final void finishClose() {
        HttpConnectionCodec codec = this.connection;
        byte state = codec.state;
        if (state == 6) {
            return;
        }
        if (state == 5) {
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout timeout = forwardingTimeout.delegate;
            // Swapping in NONE before clearing the old delegate leaves the forwarding timeout no
            // longer pointing at the upstream one once the body is finished.
            forwardingTimeout.delegate = Timeout.NONE;
            timeout.clearDeadline();
            timeout.clearTimeout();
            codec.state = (byte) 6;
            return;
        }
        throw new IllegalStateException("state: " + ((int) codec.state));
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            HttpConnectionCodec codec = this.connection;
            sink.getClass();
            try {
                // Lets the IOException handler compile; the read may throw it undeclared.
                if (false) {
                    throw (IOException) null;
                }
                return codec.source.read(sink, byteCount);
            } catch (IOException e) {
                codec.carrier.preventReuse();
                // A failed read leaves the stream unusable, so the connection is kept from reuse
                // and the codec is closed out; finishClose itself throws unless the state is 5 or
                // 6.
                finishClose();
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original exception unchanged, without wrapping it, even
            // though read declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
