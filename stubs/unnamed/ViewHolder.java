/*
 * Holds the view whose window size is measured.
 */
package unnamed;

import android.view.View;

public final class ViewHolder {
    public View view;
}
