/*
 * Holds animation bookkeeping fields, but its getValue only forwards to delegate and reads none of
 * the others. Its animation fields are animation-core's: the infinite transition that runs it, its spec,
 * and the target-based animation of its last update.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;

public final class DelegatedState implements ItemsFlow {
    public ObservableValue delegate;
    public InfiniteTransition animator;
    public AnimationSpec animationSpec;
    public boolean isRunning;
    public boolean isFinished;
    public Float startValue;
    public Float endValue;
    public TargetBasedAnimation lastUpdate;
    public long startTime;

    public final Object getValue() {
        return this.delegate.getValue();
    }
}
