/*
 * Builds an InsetsSnapshot from a view's root window insets and binds it to the root view. It
 * returns null when the view reports no root insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {

    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets == null) {
            // We're not attached...
            return null;
        }

        InsetsSnapshot insets = InsetsSnapshot.fromWindowInsets(null, windowInsets);

        // The impl receives the snapshot, then the root view, is bound to that view and finished,
        // all before the snapshot is returned.
        InsetsImpl controller = insets.impl;
        controller.setWindowInsets(insets);
        View rootView = view.getRootView();
        controller.setRootView(rootView);
        controller.bind(rootView);
        controller.finish();

        return insets;
    }
}
