/*
 * Stands in for OkHttp's ResponseBody under the name the app's code uses: it is a real
 * okhttp3.ResponseBody handing on to the response's own body; readText is its string().
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class HttpBody extends ResponseBody {
    private final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    /** The body as text; a read failure is thrown on unchanged, as from Kotlin. */
    public String readText() {
        try {
            return string();
        } catch (IOException failure) {
            throw HttpBody.<RuntimeException>sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
