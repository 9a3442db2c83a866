/*
 * The options one image request is loaded with; context is the Android context it runs in.
 */
package unnamed;

import android.content.Context;

public final class ImageRequestData {
    public final Context context;
    /** The size to decode to (a packed size spec), how to fit it, and whether it must be exact. */
    public Object size;
    public ScaleType scale = ScaleType.FIT;
    public PrecisionMode precision = PrecisionMode.EXACT;

    public ImageRequestData(Context context) {
        this.context = context;
    }
}
