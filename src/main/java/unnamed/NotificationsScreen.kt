/*
 * The notification settings screen (NotificationsRoute; the Settings tab's Notifications row opens it): the
 * first commit's NotificationSettingsContent draws it (the intro with the notifications switch, ScreenContentLambda's
 * default kind; while notifications are on and may be posted, how to check, the event kinds, the servers when there
 * are any, the ongoing notification and the battery section, ScreenContent kind 10). The first commit's
 * NotificationSettingsKt.unifiedPushSettings, which holds its state, stays out, so this holds that state as it
 * does: the settings and the servers as states, whether the system lets the app post and whether the app may
 * ignore battery optimisations (read again each time the screen resumes), and the switch's pending request.
 */
package unnamed

import android.os.PowerManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun NotificationsScreen() {
    val context = LocalContext.current
    val container = context.appContainer.container
    val settings = remember { MutableStateAdapter.of(container.settings.second.value) }
    val serverStore = context.appContainer.serverStore.servers
    val servers = remember { MutableStateAdapter.of<Any?>(serverStore.value) }
    LaunchedEffect(Unit) { container.settings.second.collect { settings.value = it } }
    LaunchedEffect(Unit) { serverStore.collect { servers.value = it } }
    val notifications = NotificationManagerCompat.from(context)
    val power = context.getSystemService(PowerManager::class.java)!!
    val permitted = remember { MutableStateAdapter.of(notifications.areNotificationsEnabled()) }
    val battery = remember { MutableStateAdapter.of(power.isIgnoringBatteryOptimizations(context.packageName)) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        permitted.value = notifications.areNotificationsEnabled()
        battery.value = power.isIgnoringBatteryOptimizations(context.packageName)
    }
    val requested = remember { MutableStateAdapter.of(false) }
    val composeScope = rememberCoroutineScope()
    val content = NotificationSettingsContent()
    content.context = context
    content.settingsState = settings
    content.enabledState = requested
    content.permitted = permitted.value
    content.scope = remember(composeScope) { AppScope(composeScope.coroutineContext) }
    content.servers = servers
    content.screenState = Poller(context, permitted.value)
    content.batteryState = battery
    content.callback = container
    callScopedSlot(content, ContentInsets.of(PaddingValues()))
}

/** Stores the settings that change makes of the current ones, launched in a screen's scope (this screen's and the Settings tab's). */
internal fun store(scope: CoroutineScope, container: ActionCallback, change: (AppSettings) -> AppSettings) {
    val task = CoroutineTask(container, { value: Any? -> change(value as AppSettings) }, null, 6.toByte())
    scope.launch { task.invoke(this) }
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
