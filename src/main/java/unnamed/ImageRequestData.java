/*
 * The options one image request is loaded with; context is the Android context it runs in, and
 * options the image loader library's own options of the request, when it made them.
 */
package unnamed;

import android.content.Context;

public final class ImageRequestData {
    public final Context context;
    /** The size to decode to (a packed size spec), how to fit it, and whether it must be exact. */
    public Object size;
    public ScaleType scale = ScaleType.FIT;
    public PrecisionMode precision = PrecisionMode.EXACT;

    public final coil3.request.Options options;

    public ImageRequestData(Context context) {
        this.context = context;
        this.options = null;
    }

    public ImageRequestData(coil3.request.Options options) {
        this.context = options.getContext();
        this.options = options;
    }
}
