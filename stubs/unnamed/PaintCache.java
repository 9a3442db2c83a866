/*
 * The one Paint the decoder draws rotated or mirrored bitmaps with (filtered).
 */
package unnamed;

import android.graphics.Paint;

public final class PaintCache {
    public static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    private PaintCache() {
    }
}
