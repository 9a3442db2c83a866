/*
 * The bitmap configs an image can be transformed in.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConfigSets {
    public static final Bitmap.Config[] transformSafe = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
}
