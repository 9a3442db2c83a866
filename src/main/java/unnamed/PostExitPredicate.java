/*
 * Two-state predicate that is true only when both states are PostExit and the parent's exit
 * transition does not hold its content.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.ExitTransition;

public final class PostExitPredicate extends BaseLambda implements SuspendFunction2 {
    public final ExitTransition parent;

    public PostExitPredicate(ExitTransition exitTransition) {
        super(2);
        this.parent = exitTransition;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        EnterExitState state = (EnterExitState) a;
        EnterExitState to = (EnterExitState) b;
        return state == EnterExitState.PostExit && to == EnterExitState.PostExit && !this.parent.getData$animation_release().getHold();
    }
}
