/*
 * A Compose ImageBitmap over an Android bitmap (AndroidImageBitmap_androidKt.asImageBitmap).
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class AndroidImageBitmap {
    public final Bitmap bitmap;
    public final ImageBitmap real;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.real = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
