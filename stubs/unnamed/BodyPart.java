/*
 * Stands in for OkHttp's MultipartBody.Part under the name the app's code uses: one part of a
 * multipart body, holding the real okhttp3 part.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class BodyPart {
    public final MultipartBody.Part part;

    public BodyPart(MultipartBody.Part part) {
        this.part = part;
    }
}
