/*
 * Stands in for the Compose host view's key handling: a view that takes key events, and
 * handleKey, which hands the event to it and answers whether it was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventView {
    boolean dispatchKeyEvent(KeyEvent event);

    static Object handleKey(KeyEventView view, KeyEvent event) {
        return view.dispatchKeyEvent(event);
    }
}
