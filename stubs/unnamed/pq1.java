/*
 * Static helpers under an R8-merged name: j gives a view's AutofillId in slot M of a pair.
 */
package unnamed;

import android.view.View;

public final class pq1 {
    public static pe4 j(View view) {
        pe4 pair = new pe4();
        pair.M = view.getAutofillId();
        return pair;
    }
}
