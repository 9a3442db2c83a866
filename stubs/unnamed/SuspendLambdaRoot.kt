/*
 * The Kotlin side of SuspendLambdaBase: kotlin.coroutines.jvm.internal.SuspendLambda, whose
 * invokeSuspend takes the stdlib's internal Result. Kotlin cannot override that member with an
 * Any? parameter, so the Kotlin lambdas that extend SuspendLambdaBase write their step as
 * resume(result: Any?) and run a fresh copy with invokeSuspend(Unit); this class hands both on.
 * Java lambdas override invokeSuspend(Object) itself, which is the same JVM method.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

abstract class SuspendLambdaRoot(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.value)

    /** The first step of a fresh copy, as the lambdas' invoke runs it: hands on to the real invokeSuspend. */
    fun invokeSuspend(result: kotlin.Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    /** One step of the lambda's state machine, given the raw result it was resumed with. */
    open fun resume(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")
}
