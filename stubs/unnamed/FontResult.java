/*
 * Stands in for androidx.core's FontRequestWorker.TypefaceResult: the typeface, or the result code
 * (0 when there is a typeface).
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
