/*
 * A single callback whose kind byte selects one of nine actions. Each action casts receiver to the
 * type it needs, so receiver must be set before invoke and must match the kind. Kinds 2 and 4
 * delegate to two awaitReady overloads, which suspend on a server sync or a controller refresh and
 * keep their step in a frame object. All other kinds act at once and return Unit, except kind 5,
 * which always throws.
 */
package unnamed

import android.view.View
import com.raldevex.arrctrl.ArrCtrlApp
import com.raldevex.arrctrl.data.server.ServerRepository

class AppActionHandler(
    val kind: Byte,
) : Callback {
    /**
     * Its type depends on kind, for example StateCell for kind 0 and MultiNode for kind 1. A
     * mismatch fails the cast.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * When the controller status is ClosedStatus, it returns Unit without refreshing. Otherwise it
     * calls refresh(true), and if that suspends, the resume at label 1 rethrows a failure or
     * finishes with Unit.
     */
    fun awaitReady(continuation: Resumable): Any? {
        val controller = receiver as SyncController
        val frame: ContinuationWrapper2
        // A set high bit marks a frame that is being resumed.
        if (continuation is ContinuationWrapper2 && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ContinuationWrapper2(this, continuation)
        }
        val result = frame.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = frame.label
        val unit = UnitValue.INSTANCE
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        if (controller.status.current() !is ClosedStatus) {
            frame.label = 1
            if (controller.refresh(true, frame) === suspended) {
                return suspended
            }
        }
        return unit
    }

    /**
     * Syncs the monitor's repository only when an active server is configured. Errors from sync,
     * whether thrown at once or delivered on resume, are passed to createFailure instead of
     * propagating, so both paths end with Unit.
     */
    fun awaitReady(enabled: Boolean, continuation: Resumable): Any? {
        val monitor = receiver as ServerMonitor
        val frame: SyncFrame
        // A set high bit marks a frame that is being resumed.
        if (continuation is SyncFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SyncFrame(this, continuation)
        }
        val result = frame.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                ResultChecks.createFailure(e)
            }
        } else {
            ResultChecks.throwOnFailure(result)
            if (monitor.config.activeServer != null) {
                try {
                    val repository = monitor.repository
                    frame.label = 1
                    if (repository.sync(frame) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    ResultChecks.createFailure(e)
                }
            }
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(
        value: Any?,
        continuation: Resumable,
    ): Any? {
        when (kind.toInt()) {
            0 -> {
                val counter = receiver as StateCell
                var current: Any?
                var next: Int
                // Compare-and-set loop: it rereads the value and retries until no other writer
                // changed it in between, so a value of 4 becomes 5 exactly once.
                do {
                    val observed = counter.value
                    current = observed
                    next = (observed as Number).toInt() + 1
                } while (!counter.compareAndSet(current, next))
                return UnitValue.INSTANCE
            }
            1 -> {
                val node = receiver as MultiNode
                node.inputMethodManager().startStylusHandwriting(node.view as View)
                return UnitValue.INSTANCE
            }
            2 -> {
                return awaitReady(value as Boolean, continuation)
            }
            3 -> {
                val prefs = (value as ValuePair).second as NotifyPrefs
                val app = receiver as ArrCtrlApp
                // Errors from applying the settings are caught, so the caller still gets Unit.
                try {
                    NotificationScheduler.applySettings(app, prefs)
                } catch (e: Throwable) {
                    ResultChecks.createFailure(e)
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                return awaitReady(continuation)
            }
            5 -> {
                (receiver as ObjectRef).value = value
                // The value is stored in the ObjectRef first, then collection is stopped by
                // throwing CollectionAbortedException carrying this handler.
                throw CollectionAbortedException(this)
            }
            6 -> {
                // Acts only for modes ordered at or before CREATED. In that case any taken handle
                // is released, and the handle state is cleared.
                if ((value as ResumeMode).compareTo(ResumeMode.CREATED) <= 0) {
                    val node = receiver as DragGestureNode
                    val state = node.state
                    val handle = state.takeHandle()
                    if (handle != null) {
                        (AppSettings.get(node, LocalKeys.RELEASER) as Releasable).release(handle)
                    }
                    state.handleState.value = null
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val floatValue = (value as Number).toFloat()
                (receiver as AnimationScaleProvider).scaleFactor.update(floatValue)
                return UnitValue.INSTANCE
            }
            8 -> {
                val value = value as ListLoadEvent
                // Begin and Enter raise the count by one, while End, Exit and Cancel lower it. A
                // begin followed by a cancel therefore leaves the count unchanged, and other
                // events are ignored.
                when (value) {
                    is BeginEvent -> {
                        val receiver = receiver as Callback2
                        val count = receiver.count()
                        receiver.update(count + 1)
                    }
                    is EnterEvent -> {
                        val receiver = receiver as Callback2
                        val count = receiver.count()
                        receiver.update(count + 1)
                    }
                    is EndEvent -> {
                        val receiver = receiver as Callback2
                        val count = receiver.count()
                        receiver.update(count - 1)
                    }
                    is ExitEvent -> {
                        val receiver = receiver as Callback2
                        val count = receiver.count()
                        receiver.update(count - 1)
                    }
                    is CancelEvent -> {
                        val receiver = receiver as Callback2
                        val count = receiver.count()
                        receiver.update(count - 1)
                    }
                    else -> {
                    }
                }

                return UnitValue.INSTANCE
            }
            else -> {
                // Stores the token, replaces the server list with the one parsed from it, then
                // sets the loading flag to true.
                val token = value as String
                (receiver as ServerRepository).lastToken = token
                val repository = receiver as ServerRepository
                val serversState = repository.serversFlow
                val servers = repository.parseServers(token)
                serversState.update(null, servers)
                val loadingState = (receiver as ServerRepository).loadingFlow
                loadingState.update(null, true)
                return UnitValue.INSTANCE
            }
        }
    }
}
