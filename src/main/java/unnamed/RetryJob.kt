/*
 * Runs in one of two modes chosen by the constructor. Mode 0 holds a label and an awaiting
 * coroutine; it waits label minus 8, then 8 more, and fails the pending continuation with
 * EventTimeoutException. For a label of 100 that is 92 then 8. Mode 1 holds a callback; it stores
 * the argument's value as the label, waits for an update, reads the current text and range, and
 * hands a classification task to the controller's dispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RetryJob private constructor(private val kind: Byte, private var label: Long, private val owner: Any) {

    constructor(label: Long, coroutine: AwaitingCoroutine) : this(0, label, coroutine)

    constructor(callback: CallbackRef) : this(1, 0L, callback)

    suspend fun run(arg: Any?) {
        if (kind.toInt() == 0) {
            val label = this.label
            // Wait out the timeout in two steps, then fail the pending wait
            delayIfPositive(label - 8L)
            delayIfPositive(8L)
            val cont = (owner as AwaitingCoroutine).pendingContinuation
            // If no continuation is pending, nothing is resumed and the timeout has no effect.
            cont?.resumeWith(Result.failure(EventTimeoutException(label)))
            return
        }
        this.label = (arg as LongValue).packedValue
        val callback = this.owner as CallbackRef
        val label2 = this.label
        callback.awaitUpdate()
        // Returns without classifying when there is no current selection or no controller.
        val selection = callback.currentTextAndRange() ?: return
        val text = selection.first as String
        val range = (selection.second as TextRangeValue).packedValue
        val controller = callback.classifierController ?: return
        LongValue.packed(label2)
        // An empty text or an invalid range ends the run before any classification request is
        // built.
        if (text.length == 0 || TextRangeValue.isCollapsed(range)) {
            return
        }
        val request = ClassifyTextContinuation(range, null, controller, text)
        suspendCoroutineUninterceptedOrReturn<Any?> {
            TorrentUiUtils.awaitWithContext(controller.dispatcherContext, ControllerTask(controller, request, null, 5), it)
        }
    }
}
