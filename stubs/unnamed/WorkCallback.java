/*
 * Stands in for androidx.core's FontsContractCompat.FontRequestCallback: told the typeface, or why
 * there is none.
 */
package unnamed;

import android.graphics.Typeface;

public interface WorkCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
