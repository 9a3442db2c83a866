/*
 * Gesture listener that claims every down, tap and scroll event but reacts only to flings, which
 * it turns into a swipe callback along the configured axis.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public SwipeConfig config;

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true from onDown keeps the detector delivering the rest of the gesture,
        // including the fling.
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    /**
     * Orientation 1 compares horizontal speed against vertical and orientation 2 does the reverse;
     * a positive velocity on the dominant axis maps to direction 1, and zero or negative maps to
     * 2. For example, velocityX=800 and velocityY=-300 with orientation 1 gives direction 1. A
     * disabled config, a dominant other axis or any other orientation calls nothing, yet the
     * method still returns true.
     */
    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        SwipeConfig cfg = config;
        SwipeHandler handler = cfg.handler;
        if (!cfg.disabled) {
            int orientation = cfg.orientation;
            if (orientation == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    handler.onSwipe(SwipeDirection.of(velocityX > 0.0f ? 1 : 2));
                    return true;
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                handler.onSwipe(SwipeDirection.of(velocityY > 0.0f ? 1 : 2));
            }
        }
        return true;
    }
}
