/*
 * Stands in for OkHttp's request body over a byte array (what ByteArray.toRequestBody makes): a
 * real okhttp3.RequestBody that writes `length` bytes of `content` under `contentType`.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class BytesBody extends RequestBody {
    public MediaType contentType;
    public int length;
    public byte[] content;

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, length);
    }
}
