/*
 * A two-argument suspend lambda that sets flagState to true, runs ProgressActions.perform with the
 * captured states, index and attempt, and sets flagState back to false once perform finishes.
 * invoke runs a fresh copy built by create. The started flag tells the first run apart from the
 * resume after perform suspends.
 */
package unnamed

class ProgressToggleLambda(
    val flagState: ObservableState<Any?>,
    val movieTagsState: TagsState,
    val index: Int,
    val errorState: ObservableState<Any?>,
    val attempt: Int,
    val retryState: ObservableState<Any?>,
    val dataState: ObservableState<Any?>,
    val flagState2: ObservableState<Any?>,
    continuation: Resumable?,
) : SuspendLambdaBase(2, continuation), Invoker2 {
    var started: Boolean = false

    override fun invoke(
        scope: Any?,
        continuation: Any?,
    ): Any? {
        val coroutineScope = scope as CoroutineScope2
        return (this.create(continuation as Resumable, coroutineScope) as ProgressToggleLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(
        continuation: Resumable,
        value: Any?,
    ): Resumable {
        val stateList = dataState
        val stateList2 = flagState2
        return ProgressToggleLambda(
            flagState,
            movieTagsState,
            index,
            errorState,
            attempt,
            retryState,
            stateList,
            stateList2,
            continuation,
        )
    }

    override fun resume(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val wasStarted = started
        val flag = flagState
        if (wasStarted) {
            if (!wasStarted) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The flag is cleared only when perform completes, so an exception leaves it true.
            flag.value = true
            // Set before the call, so the resume takes the first branch and then clears the flag.
            started = true
            if (ProgressActions.perform(movieTagsState, index, errorState, attempt, retryState, dataState, flagState2, this) === suspended) {
                return suspended
            }
        }
        flag.value = false
        return UnitValue.INSTANCE
    }
}
