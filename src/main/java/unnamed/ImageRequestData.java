/*
 * The options one image request is loaded with; context is the Android context it runs in.
 */
package unnamed;

import android.content.Context;

public final class ImageRequestData {
    public final Context context;

    public ImageRequestData(Context context) {
        this.context = context;
    }
}
