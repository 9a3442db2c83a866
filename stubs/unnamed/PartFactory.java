/*
 * Stands in for OkHttp's MultipartBody.Part.createFormData under the name the app's code uses: a
 * form-data part with its name, optional file name and body.
 */
package unnamed;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class PartFactory {
    private PartFactory() {
    }

    public static BodyPart formData(String name, String fileName, RequestBody body) {
        return new BodyPart(MultipartBody.Part.createFormData(name, fileName, body));
    }
}
