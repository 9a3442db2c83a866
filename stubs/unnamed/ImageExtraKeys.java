/*
 * The extras keys of an image request that pick its bitmap config.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageExtraKeys {
    public static final ExtraKey bitmapConfig = new ExtraKey(Bitmap.Config.ARGB_8888);
    public static final ExtraKey allowRgb565 = new ExtraKey(Boolean.FALSE);
    public static final ExtraKey allowHardware = new ExtraKey(Boolean.TRUE);
}
