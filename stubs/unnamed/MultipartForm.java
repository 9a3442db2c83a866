/*
 * Stands in for OkHttp's multipart form type under the name the app's code uses: FORM is
 * okhttp3.MultipartBody.FORM (multipart/form-data), the type qBittorrent's form posts are sent as.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class MultipartForm {
    public static final MediaType FORM = MultipartBody.FORM;

    private MultipartForm() {
    }
}
