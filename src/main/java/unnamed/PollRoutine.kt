/*
 * Coroutine bodies picked by kind. Kind 9 is launched by ArrCtrlApp last, once the container is
 * set: for as long as the app runs it follows the stored settings and hands each change of how notifications
 * are checked (on, interval, ongoing, push) to the first commit's collector, AppActionHandler kind 3,
 * which applies them through NotificationScheduler.applySettings; so the periodic check is
 * scheduled at start and again after each change on the notification settings. Kind 29 is launched
 * by DragGestureNode with its activity and itself, kind 15 by SuspendBlockAction; what they did is
 * not in the tree, so they end at once.
 */
package unnamed

import com.raldevex.arrctrl.ArrCtrlApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PollRoutine(
    @JvmField val first: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(first, completion, kind) {
        this.second = second
    }

    @JvmField
    var second: Any? = null

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            9 -> {
                val app = first as ArrCtrlApp
                val collector = AppActionHandler(3).also { it.receiver = app }
                // The stored settings (the flow of kind 0), not the settings flow, which gives its defaults until they are loaded
                val settings = app.getContainer().settings
                SettingsMapper(0).also { it.dao = settings.fourth.dao; it.owner = settings }.map { it as AppSettings }
                    .distinctUntilChanged { old, new ->
                        old.notifyEnabled == new.notifyEnabled && old.notifyInterval == new.notifyInterval &&
                            old.notifyOngoing == new.notifyOngoing && old.pushEnabled == new.pushEnabled
                    }
                    .collect { settings ->
                        suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(ValuePair(null, settings), it) }
                    }
            }
            else -> Unit
        }
    }
}
