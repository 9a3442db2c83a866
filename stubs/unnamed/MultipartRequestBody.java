/*
 * Stands in for OkHttp's MultipartBody under the name the app's code uses: MultipartBuilder.build
 * fills the boundary, the parts and the content type; it is a real okhttp3.RequestBody that writes
 * through the real MultipartBody made from them.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class MultipartRequestBody extends RequestBody {
    public static final MediaType DEFAULT_TYPE = MultipartBody.MIXED;

    public ByteData boundary;
    public List parts;
    public MediaType contentType;
    public long contentLength;

    private MultipartBody body() {
        MultipartBody.Builder builder = new MultipartBody.Builder(boundary.asString())
                .setType(MediaType.get(contentType.type() + "/" + contentType.subtype()));
        for (Object part : parts) {
            builder.addPart(((BodyPart) part).part);
        }
        return builder.build();
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() throws IOException {
        return body().contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body().writeTo(sink);
    }
}
