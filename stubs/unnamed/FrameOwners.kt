/*
 * The suspend functions that only a first-commit frame names (ContinuationState, SuspendResumeState,
 * FlowContinuation), in compiled form: the caller's continuation comes last. The library code that first
 * entered them is not in the copy, so each holds its resume path alone: re-entered with its frame, it
 * finishes with the value the frame was resumed with.
 */
package unnamed

import kotlin.coroutines.Continuation

object SuspendCalls {
    @JvmStatic
    fun fallbackBayesianRefuse(input: Any?, scope: Any?, frame: Continuation<*>): Any? = (frame as? ContinuationState)?.result
}

object uq2 {
    @JvmStatic
    fun a(input: Any?, scope: Any?, frame: Continuation<*>): Any? = (frame as? SuspendResumeState)?.result
}

object FlowHelpers {
    @JvmStatic
    fun execute(state: Any?, timeoutMillis: Long, frame: Continuation<*>): Any? = (frame as? FlowContinuation)?.input
}
