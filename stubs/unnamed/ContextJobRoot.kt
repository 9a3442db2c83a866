/*
 * The Kotlin side of ContextJob: kotlin.coroutines.jvm.internal.ContinuationImpl, whose
 * invokeSuspend takes the stdlib's internal Result. Kotlin cannot override that member with an
 * Any? parameter, so the Kotlin frames that extend ContextJob write their step as resume(result:
 * Any?); this class hands invokeSuspend on to it. Java frames override invokeSuspend(Object)
 * itself, which is the same JVM method.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

abstract class ContextJobRoot(completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.value)

    /** One step of the frame's state machine, given the raw result it was resumed with. */
    open fun resume(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")
}
