/*
 * Stands in for OkHttp's Response under the name the app's code uses, which reads the status code
 * the status message and the body as fields: it wraps a real okhttp3.Response.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

public final class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final String message;
    public final HttpBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        this.body = response.body() == null ? null : new HttpBody(response.body());
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
