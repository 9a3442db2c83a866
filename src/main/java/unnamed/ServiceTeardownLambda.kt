/*
 * A two-argument suspend lambda for a press gesture node that waits the configured timeout and
 * then runs the node's long-press action. invoke makes a fresh copy through create, keeping the
 * owner and mode, and runs it. The resumed flag separates the first run, which starts the delay,
 * from the resume after it. Modes 0 and 1 also give haptic feedback when it is enabled, mark their
 * press as handled, and cancel and clear the matching job and press. Mode 0 uses the first press's
 * fields and mode 1 the second's. Mode 2 only runs the action.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration

class ServiceTeardownLambda(
    val owner: PressGestureNode,
    continuation: Resumable?,
    val mode: Byte,
) : SuspendLambdaBase(2, continuation), Invoker2 {
    /**
     * Set before the delay, so the resume after the timeout goes straight to the action.
     */
    var resumed: Boolean = false

    override fun invoke(
        scope: Any?,
        continuation: Any?,
    ): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2
        val resumable = continuation as Resumable
        when (mode.toInt()) {
            0 -> return (create(resumable, coroutineScope) as ServiceTeardownLambda).invokeSuspend(unit)
            1 -> return (create(resumable, coroutineScope) as ServiceTeardownLambda).invokeSuspend(unit)
            else -> return (create(resumable, coroutineScope) as ServiceTeardownLambda).invokeSuspend(unit)
        }
    }

    /**
     * Any mode other than 0 or 1 is copied as 2.
     */
    override fun create(
        continuation: Resumable,
        value: Any?,
    ): Resumable {
        val node = owner
        when (mode.toInt()) {
            0 -> return ServiceTeardownLambda(node, continuation, 0)
            1 -> return ServiceTeardownLambda(node, continuation, 1)
            else -> return ServiceTeardownLambda(node, continuation, 2)
        }
    }

    override fun resume(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val node = owner
        when (mode.toInt()) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The timeout is read from the node's timings at the moment the delay starts.
                    val timeoutMs = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
                    resumed = true
                    // If delay returns without suspending, the action runs in this same call.
                    if (ScopeRunner.runScoped({ delayIfPositive(timeoutMs) }, this) === suspended) {
                        return suspended
                    }
                }
                // The action is optional, and a null action is skipped.
                val action = node.longPressAction
                if (action != null) {
                    action.invoke()
                }
                // Feedback is performed only when hapticsEnabled is set.
                if (node.hapticsEnabled) {
                    node.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                }
                // Marks the first press as handled before its job is cancelled and its fields are
                // cleared.
                node.firstHandled = true
                val job = node.firstJob
                if (job != null) {
                    job.cancel(null)
                }
                node.firstJob = null
                node.firstPress = null
                return unit
            }
            1 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timeoutMs = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
                    resumed = true
                    if (ScopeRunner.runScoped({ delayIfPositive(timeoutMs) }, this) === suspended) {
                        return suspended
                    }
                }
                val action = node.longPressAction
                if (action != null) {
                    action.invoke()
                }
                if (node.hapticsEnabled) {
                    node.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                }
                // Same steps as mode 0, applied to the second press's fields.
                node.secondHandled = true
                val job = node.secondJob
                if (job != null) {
                    job.cancel(null)
                }
                node.secondJob = null
                node.secondPress = null
                return unit
            }
            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timeoutMs = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
                    resumed = true
                    if (ScopeRunner.runScoped({ delayIfPositive(timeoutMs) }, this) === suspended) {
                        return suspended
                    }
                }
                // Mode 2 changes no press state and gives no feedback.
                val action = node.longPressAction
                if (action != null) {
                    action.invoke()
                }
                return unit
            }
        }
    }
}
