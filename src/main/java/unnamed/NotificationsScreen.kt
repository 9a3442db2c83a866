/*
 * The notification settings screen (NotificationsRoute), in the order of the first commit's
 * NotificationSettingsContent, whose section lambdas are not in the tree: the intro with the
 * notifications switch (its summary as NotificationSettingsKt.summaryText builds it: off, or the
 * interval and push; "Blocked in system settings" when the system does not let the app post),
 * then, while notifications are on and may be posted, the check interval
 * (NotificationSettingsKt.intervalOptions: 15, 30, 60, 180 minutes or never), a switch per event
 * kind, one per server (off mutes it) when there are servers, and the ongoing-notification
 * switch, and "Check now" (IntentLauncher kind 3). When they are on but blocked in the system, a
 * row opens the app's notification settings (IntentLauncher kind 0). Each change is stored
 * through the container's settings updater, as NotificationSettingsKt.launchAction does it
 * (CoroutineTask kind 6); PollRoutine kind 9 then hands it to NotificationScheduler.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The check interval choices in minutes; 0 is never. */
private val intervalOptions = listOf(15, 30, 60, 180, 0)

/** All fields but notifyEnabled, notifyInterval, notifyEvents, notifyMuted or notifyOngoing kept by AppSettings.copy. */
private const val KEEP_ALL_BUT_ENABLED = 0x7FFFFF and 0x2000.inv()
private const val KEEP_ALL_BUT_INTERVAL = 0x7FFFFF and 0x4000.inv()
private const val KEEP_ALL_BUT_EVENTS = 0x7FFFFF and 0x8000.inv()
private const val KEEP_ALL_BUT_MUTED = 0x7FFFFF and 0x10000.inv()
private const val KEEP_ALL_BUT_ONGOING = 0x7FFFFF and 0x20000.inv()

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

@Composable
fun NotificationsScreen() {
    val context = LocalContext.current
    val container = context.appContainer.container
    val settings by container.settings.second.collectAsState()
    val servers by context.appContainer.serverStore.servers.collectAsState()
    val current = settings as AppSettings
    val scope = rememberCoroutineScope()
    // Read again each time the screen resumes, so coming back from the system settings shows their change.
    val notifications = NotificationManagerCompat.from(context)
    var permitted by remember { mutableStateOf(notifications.areNotificationsEnabled()) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { permitted = notifications.areNotificationsEnabled() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.notify_intro), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        ListItem(
            headlineContent = { Text(stringResource(R.string.notifications)) },
            supportingContent = { Text(if (current.notifyEnabled && !permitted) stringResource(R.string.notify_blocked) else summaryText(current)) },
            trailingContent = {
                Switch(
                    checked = current.notifyEnabled && permitted,
                    onCheckedChange = { on -> store(scope, container) { AppSettings.copy(it, null, false, false, null, false, false, null, false, false, null, false, null, 0, on, 0, null, null, false, false, null, null, false, false, KEEP_ALL_BUT_ENABLED) } },
                )
            },
        )
        if (current.notifyEnabled && !permitted) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.notify_open_system)) },
                supportingContent = { Text(stringResource(R.string.notify_open_system_body)) },
                modifier = Modifier.clickable { IntentLauncher(0.toByte()).also { it.context = context }.invoke() },
            )
        }
        if (current.notifyEnabled && permitted) {
            HorizontalDivider()
            Text(stringResource(R.string.notify_how), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
            for (minutes in intervalOptions) {
                val pick = { store(scope, container) { AppSettings.copy(it, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, minutes, null, null, false, false, null, null, false, false, KEEP_ALL_BUT_INTERVAL) } }
                ListItem(
                    headlineContent = { Text(formatInterval(minutes)) },
                    leadingContent = { RadioButton(selected = current.notifyInterval == minutes, onClick = pick) },
                    modifier = Modifier.clickable(onClick = pick),
                )
            }
            Text(stringResource(R.string.notify_how_footer), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            HorizontalDivider(Modifier.padding(top = 16.dp))
            Text(stringResource(R.string.notify_events), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
            for ((kind, label) in eventKinds) {
                ListItem(
                    headlineContent = { Text(stringResource(label)) },
                    trailingContent = {
                        Switch(
                            checked = kind in current.notifyEvents,
                            onCheckedChange = { on ->
                                store(scope, container) {
                                    val events = LinkedHashSet<Any?>(it.notifyEvents).apply { if (on) add(kind) else remove(kind) }
                                    AppSettings.copy(it, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, events, null, false, false, null, null, false, false, KEEP_ALL_BUT_EVENTS)
                                }
                            },
                        )
                    },
                )
            }
            Text(stringResource(R.string.notify_events_footer), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            if (servers.isNotEmpty()) {
                HorizontalDivider(Modifier.padding(top = 16.dp))
                Text(stringResource(R.string.servers), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
                for (server in servers) {
                    ListItem(
                        headlineContent = { Text(server.name) },
                        trailingContent = {
                            Switch(
                                checked = server.id !in current.notifyMuted,
                                onCheckedChange = { on ->
                                    store(scope, container) {
                                        val muted = LinkedHashSet<Any?>(it.notifyMuted).apply { if (on) remove(server.id) else add(server.id) }
                                        AppSettings.copy(it, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, muted, false, false, null, null, false, false, KEEP_ALL_BUT_MUTED)
                                    }
                                },
                            )
                        },
                    )
                }
                Text(stringResource(R.string.notify_servers_footer), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            }
            HorizontalDivider(Modifier.padding(top = 16.dp))
            ListItem(
                headlineContent = { Text(stringResource(R.string.notify_ongoing)) },
                supportingContent = { Text(stringResource(R.string.notify_ongoing_footer)) },
                trailingContent = {
                    Switch(
                        checked = current.notifyOngoing,
                        onCheckedChange = { on -> store(scope, container) { AppSettings.copy(it, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, null, on, false, null, null, false, false, KEEP_ALL_BUT_ONGOING) } },
                    )
                },
            )
            // The first commit's "check now" (IntentLauncher kind 3: the one-shot check, and its toast).
            ListItem(
                headlineContent = { Text(stringResource(R.string.notify_check_now)) },
                modifier = Modifier.clickable { IntentLauncher(3.toByte()).also { it.context = context }.invoke() },
            )
        }
    }
}

/** Stores the settings that change makes of the current ones, launched in a screen's scope (this screen's and the Settings tab's). */
internal fun store(scope: CoroutineScope, container: ActionCallback, change: (AppSettings) -> AppSettings) {
    val task = CoroutineTask(container, { value: Any? -> change(value as AppSettings) }, null, 6.toByte())
    scope.launch { task.invoke(this) }
}

/** Never for 0, minutes under an hour, else whole hours. */
@Composable
private fun formatInterval(minutes: Int): String = when {
    minutes == 0 -> stringResource(R.string.notify_interval_never)
    minutes < 60 -> stringResource(R.string.notify_interval_minutes, minutes)
    else -> pluralStringResource(R.plurals.notify_interval_hours, minutes / 60, minutes / 60)
}

/** Off; or the interval and instant push joined by a middle dot, or "On" when neither applies. */
@Composable
fun summaryText(settings: AppSettings): String {
    if (!settings.notifyEnabled) return stringResource(R.string.notify_off)
    val parts = listOfNotNull(
        if (settings.notifyInterval > 0) formatInterval(settings.notifyInterval) else null,
        if (settings.pushEnabled && settings.pushEndpoint != null) stringResource(R.string.notify_summary_push) else null,
    )
    return if (parts.isEmpty()) stringResource(R.string.notify_on) else parts.joinToString(" \u00B7 ")
}
