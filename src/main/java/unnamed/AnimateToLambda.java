/*
 * The animation a float animation holder (MultiNode kind 9) launches: runs its AnimationState to 0 with
 * the default spring (Compose's animateTo).
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AnimateToLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final MultiNode node;
    public final byte kind;
    public int label;

    public AnimateToLambda(MultiNode node, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AnimateToLambda(node, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AnimateToLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = SuspendAnimationKt.animateTo(((te) node.state).M, 0.0f, AnimationSpecKt.spring(1.0f, 1500.0f, null), false,
                        scope -> Unit.INSTANCE, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            default:
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
