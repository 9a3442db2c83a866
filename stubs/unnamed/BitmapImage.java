/*
 * A loaded image that is a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage implements ImageResult {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
