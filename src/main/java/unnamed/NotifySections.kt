/*
 * The pieces the first commit's notification settings body (NotificationSettingsContent) calls and the tree
 * does not hold, written from their callers: a section (NotifySections.section: an optional title, the
 * content in a column, an optional footer), the sections' content lambdas, whose bodies are not in the tree
 * (ListLambda kind 3: how to check, the check intervals, "Check now", IntentLauncher kind 3, and the push card; EventLambda
 * kind 1: a switch per event kind; kind 0: the ongoing-notification switch; the switch per server is the
 * first commit's ContentLambda kind 10), the notification permission as the body reads it (Poller: ready while the
 * system lets the app post, run asks for the permission) and the intro's open-system-settings action
 * (OpenSystemSettingsAction kind 11, the app's notification settings, IntentLauncher kind 0); the switch itself is
 * the first commit's SelectionSyncHandler default variant. Each change is
 * stored through the container's settings updater (CoroutineTask kind 6, as NotificationSettingsKt.launchAction
 * launches it); an interval and the ongoing switch through the first commit's DispatchEffect (kinds 1 and 2).
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope

/** All fields but notifyEnabled, notifyEvents or pushEnabled kept by AppSettings.copy. */
internal const val KEEP_ALL_BUT_ENABLED = 0x7FFFFF and 0x2000.inv()
private const val KEEP_ALL_BUT_EVENTS = 0x7FFFFF and 0x8000.inv()
private const val KEEP_ALL_BUT_PUSH = 0x7FFFFF and 0x40000.inv()

/** The notification kinds (DatabaseProvider.DEFAULT_SELECTION) with their names. */
private val eventKinds = listOf(
    "GRABBED" to R.string.notify_kind_grabbed,
    "IMPORTED" to R.string.notify_kind_imported,
    "FAILED" to R.string.notify_kind_failed,
    "ATTENTION" to R.string.notify_kind_attention,
    "HEALTH" to R.string.notify_kind_health,
    "DISK" to R.string.notify_kind_disk,
    "OFFLINE" to R.string.notify_kind_offline,
    "TORRENT_DONE" to R.string.notify_kind_torrent_done,
)

object NotifySections {
    @JvmStatic
    fun section(title: String?, subtitle: String?, footer: String?, content: ColumnSlot, composer: Any?) {
        composeWith(composer) {
            Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                if (title != null) {
                    Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary)
                }
                if (subtitle != null) Text(subtitle, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
                callScopedSlot(content.lambda, this)
                if (footer != null) {
                    Text(footer, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

/** The settings as the sections read them. */
private fun settingsOf(state: Any?) = (state as ObservableValue).value as AppSettings

/** How to check: the intervals and "Check now" (kind 3); kind 2 is the Cleanuparr screen's "More" (DiagnosticsRows.moreEvents). */
class ListLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any?, () -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = if (kind.toInt() == 0) 0 else 3

    /** Kind 0, ScreenLambda kind 3's sort button: shows the sort dialog (its state). */
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableValue<Any?>).value = true
        return kotlin.Unit
    }

    /** The state kind 0 (ScreenLambda kind 3's sort button) is built with. */
    @JvmField var state: Any? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = if (kind.toInt() == 2) DiagnosticsRows.moreEvents(this, composer) else composeWith(composer) {
        val current = settingsOf(first)
        val context = second as Context
        @Suppress("UNCHECKED_CAST")
        for (minutes in NotificationSettingsKt.intervalOptions as List<Int>) {
            val pick = { DispatchEffect(1).also { it.scope = fourth as CoroutineScope2; it.session = fifth as ActionCallback }.invoke(minutes); Unit }
            ListItem(
                headlineContent = { Text(NotificationSettingsKt.formatInterval(minutes, ComposerAdapter.of(currentComposer))) },
                leadingContent = { RadioButton(selected = current.notifyInterval == minutes, onClick = pick) },
                modifier = Modifier.clickable(onClick = pick),
            )
        }
        ListItem(
            headlineContent = { Text(stringResource(R.string.notify_check_now)) },
            modifier = Modifier.clickable { IntentLauncher(3.toByte()).also { it.context = context }.invoke() },
        )
        // The push card (the first commit's notifyPushStatus), whose push app is looked up again on each resume (third counts
        // them); its switch stores pushEnabled, which the scheduler applies (registering with the push app).
        val onPushChange = SuspendFunction { on ->
            NotificationSettingsKt.launchAction(fourth as CoroutineScope2, fifth as ActionCallback, SuspendFunction {
                AppSettings.copy(it as AppSettings, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, null,
                    false, on as Boolean, null, null, false, false, KEEP_ALL_BUT_PUSH)
            })
        }
        NotificationSettingsKt.notifyPushStatus(current, (third as Callback).count, onPushChange, ComposerAdapter.of(currentComposer), 0)
    }
}

/** The event kinds (kind 1) and the ongoing notification (kind 0). */
class EventLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        val current = settingsOf(third)
        val store = { change: (AppSettings) -> AppSettings -> store(first as CoroutineScope, second as ActionCallback, change) }
        if (kind.toInt() == 0) {
            switchRow(stringResource(R.string.notify_ongoing), current.notifyOngoing) { on ->
                DispatchEffect(2).also { it.scope = first as CoroutineScope2; it.session = second as ActionCallback }.invoke(on)
            }
        } else {
            for ((event, label) in eventKinds) {
                switchRow(stringResource(label), event in current.notifyEvents) { on ->
                    store {
                        val events = LinkedHashSet<Any?>(it.notifyEvents).apply { if (on) add(event) else remove(event) }
                        AppSettings.copy(it, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, events, null,
                            false, false, null, null, false, false, KEEP_ALL_BUT_EVENTS)
                    }
                }
            }
        }
    }
}

@Composable
private fun switchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    ListItem(headlineContent = { Text(title) }, trailingContent = { Switch(checked = checked, onCheckedChange = onChange) })
}

/** The notification permission: ready while the system lets the app post; run asks for it. */
class Poller(@JvmField val context: Context, @JvmField val ready: Boolean) : ActionHandler {
    fun run() {
        val activity = context as? Activity ?: return
        if (Build.VERSION.SDK_INT >= 33) ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }
}

/** The open-system-settings row's click of ScreenContentLambda's default kind (kind 11): the app's notification settings. */
class OpenSystemSettingsAction(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var handler: ActionHandler? = null

    override fun invoke(): Any? = IntentLauncher(0.toByte()).also { it.context = (handler as Poller).context }.invoke()
}
