/*
 * The pieces the first commit's notification settings (NotificationSettingsKt: unifiedPushSettings, the push card
 * notifyPushStatus) and DispatchEffect call and the tree does not hold, written from their callers: the resume
 * handler and the test push (AppSuspendBlock kinds 15 and 16; the post is ApiRequestContinuation case 3), the effect that turns notifications on once the
 * system lets the app post (NotifyToggleEffect), the two restart lambdas (CompositionKey kind 29, RetryAction
 * kind 10), the push card's rows (LinkAction: copy a value; NotificationCardClickHandler kind 3: the push switch;
 * ClipboardAction kind 6: get a push app; the address's share button is ComposeLambdaSlot case 12), the resume counter
 * (ResumeCounter) and the interval change that reschedules the check (CountRoutine).
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Kind 15: on resume, reads the battery-optimisation flag again and counts the resume; kind 16: the test push.
 * Built with its captures and a continuation, it is a block launched on a scope; kind 2 saves the encrypted
 * backup to the file the user created (the context, its Uri, the busy flag, the password).
 */
class AppSuspendBlock(@JvmField val kind: Byte) : SuspendBlock, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    override var arity: Int = 0

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Byte) : this(kind) {
        arity = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /** A block with its five captures, as CaptureFunction (kind 5) builds it. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, third, fourth, completion, kind) {
        this.fifth = fifth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 5) throw UnsupportedOperationException("AppSuspendBlock kind 5: CoreTextField's bringSelectionAndCursorIntoView, not in the build")
        val context = first as Context
        val container = (context.applicationContext as com.raldevex.arrctrl.ArrCtrlApp).container
        val password = (fourth as StateHolder<Any?>).value as String
        val busy = (third as MutableStateAdapter<Boolean>).real
        (scope as CoroutineScope).launch { ArrCtrlActionCoroutine(container, password, context, second as android.net.Uri, busy).run() }
        return Unit
    }

    override fun invoke(): Any? {
        if (kind.toInt() == 5) throw UnsupportedOperationException("AppSuspendBlock kind 5: CoreTextField's bringSelectionAndCursorIntoView, not in the build")
        if (kind.toInt() == 15) {
            SuspendBlockAction(15).also {
                it.stateA = first
                it.stateB = second
                it.stateC = third
            }.invoke()
        } else {
            val context = second as Context
            val endpoint = third as String
            (first as CoroutineScope).launch {
                // The first commit's ApiRequestContinuation case 3 posts the test message and tells whether the server took it.
                val sent = withContext(Dispatchers.IO) { ApiRequestContinuation(context, endpoint, null, 3).invoke(ScopeImpl(coroutineContext), null) as Boolean }
                val text = context.getString(if (sent) R.string.notify_push_test_message else R.string.notify_push_unavailable)
                android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}

/**
 * The effect keyed by the permission and the switch's pending request: once both hold, the request is done and, while
 * notifications are still off, the switch's own "on" for an allowed app runs (the first commit's SelectionSyncHandler
 * default variant: the seen state cleared, notifications stored on, a check queued now).
 */
class NotifyToggleEffect(
    @JvmField val permitted: Boolean,
    @JvmField val requested: StateHolder<Any?>,
    @JvmField val settings: StateHolder<Any?>,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope2,
    @JvmField val container: ActionCallback,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(effectScope: Any?, continuation: Any?): Any? {
        if (permitted && requested.value == true) {
            requested.value = false
            if (!(settings.value as AppSettings).notifyEnabled) {
                SelectionSyncHandler(2).also {
                    it.hasSelection = true
                    it.listState = scope
                    it.scrollState = container
                    it.holder = context
                }.invoke(true)
            }
        }
        return Unit
    }
}

/** unifiedPushSettings' restart lambda (kind 29). */
class CompositionKey(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NotificationSettingsKt.unifiedPushSettings((changed as Int) or 1, composer as Composer)
        return Unit
    }
}

/** notifyPushStatus' restart lambda (kind 10); kind 4 is the subtitle screen's Retry, a new load through its reload counter. */
class RetryAction(@JvmField val kind: Byte) : (Any?, Any?) -> Any?, SuspendBlock {
    @JvmField var receiver: Any? = null
    @JvmField var flags: Int = 0
    @JvmField var callback: Any? = null

    override fun invoke(): Any? {
        (callback as Callback).count++
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        NotificationSettingsKt.notifyPushStatus(receiver as AppSettings, flags, callback as SuspendFunction, composer as Composer, (changed as Int) or 1)
        return Unit
    }
}

/** Copies the endpoint (kind 0), its server (1) or its topic (2). */
class LinkAction(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var context: Context? = null
    @JvmField var text: String? = null

    override fun invoke(): Any? {
        NotificationSettingsKt.copyToClipboard(context!!, text)
        return Unit
    }
}

/** The push card's switch (kind 3): off while no push app is there. */
class NotificationCardClickHandler(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var settings: AppSettings? = null
    @JvmField var available: Boolean = false
    @JvmField var onChange: SuspendFunction? = null
    @JvmField var context: Context? = null

    override fun invoke(composer: Any?, changed: Any?): Any? = composeWith(composer) {
        Switch(checked = settings!!.pushEnabled, onCheckedChange = { onChange!!.invoke(it) }, enabled = available)
    }
}

/** The missing push app card's button (kind 6): ntfy's page (IntentLauncher's default kind). */
class ClipboardAction(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var context: Context? = null

    override fun invoke(composer: Any?, changed: Any?): Any? = composeWith(composer) {
        TextButton(onClick = { IntentLauncher(5.toByte()).also { it.context = context }.invoke() }) { Text("ntfy") }
    }
}

/** The count of the screen's resumes, as the content's callback. */
class ResumeCounter : FlowHolder(0), Callback {
    override fun invoke(value: Any?, continuation: Resumable): Any? {
        set(value as Int)
        return Unit
    }

    override fun intValue(): Int = count()

    override var count: Int
        get() = count()
        set(value) = set(value)
}

/** Kind 1: stores the check interval in minutes and schedules the check for the stored settings. */
class CountRoutine(@JvmField val first: Any?, @JvmField val minutes: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val container = first as ActionCallback
        container.settings.fourth.update(IdSwitchFunction1(7.toByte()).also { it.id = minutes })
        NotificationScheduler.applySettings(container.application, container.settings.loadSettings())
    }
}
