/*
 * Stands in for Compose's HapticFeedback: performs one kind of haptic feedback.
 */
package unnamed;

public interface FeedbackPerformer {
    void perform(int type);
}
