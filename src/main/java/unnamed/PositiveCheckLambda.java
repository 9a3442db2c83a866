/*
 * Tests whether a float is above zero, as a suspend lambda: invoke builds a fresh instance through
 * create and runs its invokeSuspend at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Suspend lambda that returns whether the given value is greater than zero. */
public final class PositiveCheckLambda extends SuspendLambdaBase implements SuspendFunction2 {

    public float threshold;

    @Override
    public final Object invoke(Object first, Object second) {
        float value = ((Number) first).floatValue();
        Object created = this.create((Continuation) second, value);
        PositiveCheckLambda lambda = (PositiveCheckLambda) created;
        Object unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PositiveCheckLambda lambda = new PositiveCheckLambda(2, completion);
        // The value is stored in threshold; a non-Number value throws ClassCastException.
        lambda.threshold = ((Number) value).floatValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Example: 0.5 gives true; 0, -0.0 and NaN give false.
        return threshold > 0.0F;
    }

    public PositiveCheckLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
