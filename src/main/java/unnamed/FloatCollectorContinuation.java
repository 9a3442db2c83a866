/*
 * Three-argument suspend lambda that reads its second argument as a float and forwards it to
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FloatCollectorContinuation extends SuspendLambdaBase implements TriFunction {

    public final SuspendFunction collector;

    public FloatCollectorContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(3, continuation);
        this.collector = suspendFunction;
    }

    /**
     * Each call builds a fresh instance bound to the third argument's continuation, so floatValue
     * belongs to that call alone. The body then runs immediately and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj2).floatValue();
        FloatCollectorContinuation continuation = new FloatCollectorContinuation(this.collector, (Continuation) obj3);
        continuation.floatValue = floatValue;
        Object unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(obj);
        float f = this.floatValue;
        // The float is boxed because collector takes an Object.
        Float f2 = new Float(f);
        this.collector.invoke(f2);
        return Unit.INSTANCE;
    }

    public float floatValue;
}
