/*
 * Stands in for OkHttp's String.toRequestBody under the name the app's code uses: the text's UTF-8
 * bytes as a BytesBody of the given type (null for none).
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

public final class RequestBodies {
    private RequestBodies() {
    }

    public static BytesBody create(String text, MediaType type) {
        BytesBody body = new BytesBody();
        body.content = text.getBytes(StandardCharsets.UTF_8);
        body.length = body.content.length;
        body.contentType = type;
        return body;
    }
}
