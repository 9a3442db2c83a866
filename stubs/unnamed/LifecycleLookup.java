/*
 * Stands in for androidx.lifecycle's ViewTreeLifecycleOwner.get.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class LifecycleLookup {
    private LifecycleLookup() {
    }

    public static LifecycleOwner get(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
