/*
 * Ends a screen flash. It cancels and drops any running alpha animator, then makes the overlay
 * view fully transparent.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashController implements ScreenFlashHandle {
    public FlashOverlayView view;

    public ValueAnimator animator;

    @Override
    public final void clear() {
       FlashOverlayView view = this.view;
       DebugLog.log("ScreenFlashView", 3);
       // The animator is cancelled before alpha is reset, so a running animation cannot write
       // alpha back after it is set to zero.
       if (this.animator != null) {
          this.animator.cancel();
          this.animator = null;
       }

       view.setAlpha(0.0F);
       FlashOverlayView.setViewAlpha(view, 0.0F);
    }
}
