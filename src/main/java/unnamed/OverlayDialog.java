/*
 * Dialog used as a full-window overlay tied to an anchor view. showOverlay must run before touches
 * arrive. It stores the callback, slot key and bounds, sets the window's secure flag from the
 * key's policy, sets the content view's layout direction and stretches the window. Touches that
 * the base dialog handles trigger the callback, and cancel does nothing.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class OverlayDialog extends androidx.activity.ComponentDialog {
    public ActionFunction callback;
    public SlotKey slotKey;
    public long bounds;
    public View anchorView;
    public View contentView;

    public OverlayDialog(ContextThemeWrapper wrapper) {
        super(wrapper);
    }

    public final void showOverlay(ActionFunction actionFunction, SlotKey slotKey, long j, LayoutDirection layoutDirection) {
        this.callback = actionFunction;
        this.slotKey = slotKey;
        this.bounds = j;
        androidx.compose.ui.window.SecureFlagPolicy securePolicy = slotKey.key;
        ViewGroup.LayoutParams layoutParams = this.anchorView.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // Start from the secure flag of the window that hosts the anchor
        boolean z = layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
        // Ordinal 0 keeps the inherited flag, 1 forces it on and 2 forces it off. Any other
        // ordinal logs and returns before the window is changed.
        int iOrdinal = securePolicy.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                z = false;
            } else {
                z = true;
            }
        }
        Window window = getWindow();
        window.getClass();
        // The mask 8192 limits the change to that one bit. -8193 is its complement, so the false
        // case clears only that flag.
        window.setFlags(z ? 8192 : -8193, 8192);
        View layout = this.contentView;
        int direction = 1;
        // Ordinal 0 gives direction 0 and ordinal 1 gives 1, matching View's left-to-right and
        // right-to-left values. Other ordinals return early, before the window is resized.
        int iOrdinal2 = layoutDirection.ordinal();
        if (iOrdinal2 != 0) {
            if (iOrdinal2 != 1) {
                Errors.noWhenBranchMatched();
                return;
            }
        } else {
            direction = 0;
        }
        layout.setLayoutDirection(direction);
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT, so the window fills its parent in both dimensions. The 48 below
            // is SOFT_INPUT_ADJUST_NOTHING, so the keyboard does not resize the overlay.
            window2.setLayout(-1, -1);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setSoftInputMode(48);
        }
    }

    /**
     * A no-op, so calls to cancel never close the dialog.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // callback runs only when the base handler reports the touch consumed, and it must already
        // be set by showOverlay.
        boolean zOnTouchEvent = super.onTouchEvent(motionEvent);
        if (zOnTouchEvent) {
            this.callback.invoke();
        }
        return zOnTouchEvent;
    }
}
