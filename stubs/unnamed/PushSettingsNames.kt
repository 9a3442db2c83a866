/*
 * Library pieces under the names the first commit's notification settings (NotificationSettingsKt) call them by:
 * a flow's value as a mutable state (BuildersKt.collectAsState), a LaunchedEffect of two keys
 * (BuildersKt.launchedEffect), the notification permission re-read on each resume (Placeholder.rememberPoller,
 * as a permission state does), Scaffold's insets (InsetsKt.of: WindowInsets(left), the other sides 0), the push
 * card's icon (Material's Notifications), the battery card's (the first commit's getBatteryAlert) and the shared top bar
 * (ComposeScreens.topBar: the screen's title with back).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object PushSettingsNames {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Any?): MutableStateAdapter<Any?> = composeWith(composer) {
        val state = remember(flow) { MutableStateAdapter.of<Any?>(flow.value) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(first: Any?, second: Any?, block: Any, composer: Any?) {
        composeWith(composer) { LaunchedEffect(first, second, block as suspend CoroutineScope.() -> Unit) }
    }

    @JvmStatic
    fun rememberPoller(composer: Any?): Poller = composeWith(composer) {
        val context = LocalContext.current
        val notifications = remember(context) { NotificationManagerCompat.from(context) }
        val ready = remember(context) { MutableStateAdapter.of(notifications.areNotificationsEnabled()) }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { ready.value = notifications.areNotificationsEnabled() }
        Poller(context, ready.value)
    }

    /** The top bar of the notification settings: its title, with back. */
    @JvmField
    val topBar = ComposableLambda(0, false, { composer: Any?, _: Any? ->
        NotifyCard.topBar(StringResources.stringRes(R.string.notifications, composer), true, null, composer, 0, 4)
        Unit
    })
}

object InsetsKt {
    @JvmStatic
    fun of(left: Int, defaults: Int): Insets = Insets(left.dp, 0.dp, 0.dp, 0.dp)
}

object SyncClientIcons {
    @JvmStatic
    fun pushIcon(): Icon2 = Icon2(Icons.Outlined.Notifications)
}

object SyncClient {
    @JvmStatic
    fun batteryIcon(): Icon2 = getBatteryAlert()
}
