/*
 * Sets the group's progress to the given value and resets its offset to zero.
 */
package unnamed;

public final class AnimatableHolder {
  public AnimatableSet animatables;

  public static void setProgress(AnimatableHolder q, float f) {
    AnimatableSet a = q.animatables;
    a.progress.setFloatValue(f);
    a.offset.setFloatValue(0.0f);
  }
}
