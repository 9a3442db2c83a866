/*
 * Names the first commit's copies of Compose code around text classification (PrefetchCoroutine,
 * RetryJob) use: the selection owner they classify for (CallbackRef, also the text field's selection manager), a selection range as Compose's
 * TextRange packs it (TextRangeValue), the task that runs a classification on the controller's
 * classifier (ControllerTask), and the pointer-input coroutine whose pending wait a timeout fails
 * (AwaitingCoroutine, with the real PointerEventTimeoutCancellationException).
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias EventTimeoutException = PointerEventTimeoutCancellationException

/** A text selection's owner: its current text and range, and the controller that classifies them. */
interface CallbackRef {
    var completed: Boolean

    val session: TextClassifierController?

    val classifierController: TextClassifierController?
        get() = session

    /** The selected text and its TextRangeValue, or null with no selection. */
    fun currentSelection(): Pair<String, TextRangeValue>?

    fun currentTextAndRange(): Pair<String, TextRangeValue>? = currentSelection()

    /** Drops the selection (TextFieldSelectionManager.deselect), the cursor at position if given. */
    fun clear(position: Any?)

    /** Shows and hides the selection toolbar (SelectionSyncHandler variant 0). */
    fun show()

    fun hide()

    /** Whether the start (or end) selection handle lies within the field's visible bounds. */
    fun isHandleVisible(start: Boolean): Boolean

    /** Suspends until the selection is up to date. */
    suspend fun awaitUpdate()

    /** awaitUpdate called with the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun prepare(continuation: Continuation<*>): Any? =
        suspend { awaitUpdate() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** A selection range packed as Compose's TextRange packs it: start high, end low. */
class TextRangeValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(range: Long): Boolean = TimeValue.startMillis(range) == TimeValue.endMillis(range)
    }
}

/** Runs a classification on the controller's classifier, as a suspend block of a coroutine scope. */
class ControllerTask(
    @JvmField val controller: TextClassifierController,
    @JvmField val classification: ClassifyTextContinuation,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : SuspendFunction2 {
    constructor(controller: TextClassifierController, classification: ClassifyTextContinuation, completion: Continuation<*>?, kind: Int) :
        this(controller, classification, completion, kind.toByte())

    override fun invoke(scope: Any?, continuation: Any?): Any? = classification.invoke(controller.classifier, continuation)
}

typealias TextClassifierFn = ControllerTask

/** A pointer-input coroutine: the continuation of the pointer event it waits for, if any. */
open class AwaitingCoroutine {
    @JvmField
    var pendingContinuation: Continuation<*>? = null
}
