/*
 * A three-argument suspend lambda that maps one value through transform and passes the result to a
 * collector callback. invoke makes a copy holding the collector and value and runs it.
 * invokeSuspend moves by label: 0 calls transform, 1 resumes with the transform's result, and 2
 * resumes after the collector has taken it.
 */
package unnamed

class TransformLambda(
    val transform: Invoker2,
    continuation: Resumable?,
) : SuspendLambdaBase(3, continuation), Invoker3 {
    /**
     * Keeps the callback across the transform's suspension, while valueProvider and value hold the
     * inputs only until the first step.
     */
    var collector: Callback? = null
    var label: Byte = 0
    var valueProvider: Callback? = null
    var value: Any? = null

    override fun invoke(
        collector: Any?,
        value: Any?,
        continuation: Any?,
    ): Any? {
        val source = collector as Callback
        val resumable = continuation as Resumable
        val lambda = TransformLambda(transform, resumable)
        lambda.valueProvider = source
        lambda.value = value
        return lambda.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        var flowCollector = valueProvider
        val obj = value
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val switchResult: Int = label.toInt()
        var output = result

        if (switchResult != 0) {
            if (switchResult != 1) {
                if (switchResult == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            flowCollector = collector
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The inputs are cleared before the call, so they are not held while suspended.
            valueProvider = null
            value = null
            collector = flowCollector
            label = 1
            output = transform.invoke(obj, this)
            if (output === suspended) {
                return suspended
            }
        }
        valueProvider = null
        value = null
        collector = null
        // Label 2 is set before emitting, so a resume after the collector suspends only finishes
        // with Unit.
        label = 2
        if (flowCollector!!.invoke(output, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
