/*
 * Stands in for Compose's view-backed HapticFeedback: the feedback type is handed on to the
 * view's performHapticFeedback.
 */
package unnamed;

import android.view.View;

public final class ViewFeedbackPerformer implements FeedbackPerformer {
    public View view;

    @Override
    public void perform(int type) {
        view.performHapticFeedback(type);
    }
}
