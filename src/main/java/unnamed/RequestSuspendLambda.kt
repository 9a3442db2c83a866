/*
 * A two-argument suspend lambda that, on its first run, sends an ExecutionEvent carrying the
 * payload to the owner's dispatcher and then waits to be resumed. invoke builds a fresh copy
 * through create with the same owner, payload and mode, and runs that copy, so each run has its
 * own started flag. The mode byte picks the event code: mode 0 sends ExecutionEvent(0), and any
 * other mode sends ExecutionEvent(1). On resume the copy rethrows a failed result or finishes with
 * Unit.
 */
package unnamed

class RequestSuspendLambda(
    val owner: DispatchHost,
    val payload: TargetState,
    continuation: Resumable?,
    val mode: Byte,
) : SuspendLambdaBase(2, continuation), Invoker2 {
    /**
     * Set just before dispatch. On resume, a true value sends control to the completion branch
     * instead of dispatching again.
     */
    var started: Boolean = false

    /**
     * Both branches do the same work. The scope is only handed to create, which does not read it.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2
        val resumable = continuation as Resumable
        when (mode.toInt()) {
            0 -> return (create(resumable, coroutineScope) as RequestSuspendLambda).invokeSuspend(unit)
            else -> return (create(resumable, coroutineScope) as RequestSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Any non-zero mode becomes 1 in the copy, so a lambda with mode 5 yields a copy with mode 1.
     */
    override fun create(continuation: Resumable, value: Any?): Resumable {
        when (mode.toInt()) {
            0 -> {
                val target = payload
                return RequestSuspendLambda(owner, target, continuation, 0)
            }
            else -> {
                val target = payload
                return RequestSuspendLambda(owner, target, continuation, 1)
            }
        }
    }

    override fun resume(result: Any?): Any? {
        val target = payload
        val host = owner
        var outcome: Any? = null
        val unit = UnitValue.INSTANCE
        when (mode.toInt()) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = host.dispatcher
                    val event = ExecutionEvent(0)
                    event.target = target
                    // Set before dispatching, so any resume of this lambda takes the completion
                    // branch, including a resume that happens during dispatch.
                    started = true
                    EventDispatcher.dispatch(dispatcher, event, this)
                    // The dispatch is always reported as suspended.
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = host.dispatcher
                    val event = ExecutionEvent(1)
                    event.target = target
                    started = true
                    EventDispatcher.dispatch(dispatcher, event, this)
                    // The dispatch is always reported as suspended.
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
