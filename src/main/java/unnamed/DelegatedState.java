/*
 * Holds animation bookkeeping fields, but its getValue only forwards to delegate and reads none of
 * the others. Its animation fields are animation-core's: the infinite transition that runs it (AnimationRunner,
 * as ActionContinuation's frame steps it), its spec, and the target-based animation of its last update; restart
 * makes the next frame its start.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;

public final class DelegatedState implements ItemsFlow {
    public MutableValue delegate;
    public AnimationRunner animator;
    public AnimationSpec animationSpec;
    public boolean isRunning;
    public boolean isFinished;
    public Float startValue;
    public Float endValue;
    public TargetBasedAnimation lastUpdate;
    public long startTime;
    public boolean restart;

    public final Object getValue() {
        return this.delegate.getValue();
    }
}
