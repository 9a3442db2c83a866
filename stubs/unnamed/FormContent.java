/*
 * Stands in for OkHttp's FormBody under the name the app's code uses: a real okhttp3.RequestBody
 * handing on to the FormBody that WebSocketStartTask (FormBody.Builder) built.
 */
package unnamed;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class FormContent extends RequestBody {
    public final FormBody form;

    public FormContent(FormBody form) {
        this.form = form;
    }

    @Override
    public MediaType contentType() {
        return form.contentType();
    }

    @Override
    public long contentLength() {
        return form.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        form.writeTo(sink);
    }
}
