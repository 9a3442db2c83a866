/*
 * Runs one of three list loads from the artist API as a restartable suspend lambda and stores the
 * list it gets in a state holder. invoke makes a fresh copy through create, which keeps source,
 * target and caseIndex and saves the scope, then runs the copy with Unit. If the loader suspends,
 * this object is resumed later with the loader's result, and the started flag sends that resume to
 * the branch that only unwraps the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ListLoadContinuation(
    val source: LidarrArtistApi,
    val target: StateHolder<List<*>>,
    completion: Continuation<*>?,
    val caseIndex: Byte
) : SuspendLambdaBase(2, completion),
    SuspendFunction2 {

    var scope: Any? = null
    var started = false

    override fun invoke(p: Any?, p2: Any?): Any? {
        val Unit = Unit
        return (create(p2 as Continuation<*>, p as CoroutineScope2) as ListLoadContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = ListLoadContinuation(
        source, target, completion, caseIndex
    ).apply { scope = value }

    override fun resume(result: Any?): Any? {
        val Unit = Unit
        // The scope is cleared before the first suspension, so it may be null on resume
        val scope = scope as CoroutineScope2?
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED

        val outcome = when {
            started -> {
                if (!started) {
                    ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")

                    return null
                }

                runCatching {
                    ResultUtils.throwOnFailure(result)

                    result as List<*>
                }
            }

            else -> {
                ResultUtils.throwOnFailure(result)

                runCatching {
                    this.scope = null
                    started = true

                    // caseIndex 0 picks quality profiles, 1 picks metadata profiles and any other
                    // value picks tags.
                    val step = when (caseIndex) {
                        0.toByte() -> suspend { source.getQualityProfiles() }.startCoroutineUninterceptedOrReturn(this)
                        1.toByte() -> suspend { source.getMetadataProfiles() }.startCoroutineUninterceptedOrReturn(this)
                        else -> suspend { source.getTags() }.startCoroutineUninterceptedOrReturn(this)
                    }

                    // Returning the marker leaves target unchanged until the resume delivers the
                    // list.
                    if (step == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    step as List<*>
                }
            }
        }

        // A failed load leaves the current value untouched
        outcome.onSuccess {
            val defaults = ListDefaults.initial
            target.value = it
        }

        return Unit
    }
}
