/*
 * Request payload that writes its source straight to the sink, reports source.size() as its length
 * and declares no media type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class ForwardingSource extends RequestBody {

    public ByteString source;

    @Override
    public final void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(this.source);
    }

    @Override
    public final long contentLength() {
        return this.source.size();
    }

    @Override
    public final MediaType contentType() {
        return null;
    }
}
