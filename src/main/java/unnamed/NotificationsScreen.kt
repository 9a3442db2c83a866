/*
 * The notification settings screen (NotificationsRoute; the Settings tab's Notifications row opens it): the
 * first commit's NotificationSettingsKt.unifiedPushSettings holds its state and draws it through
 * NotificationSettingsContent. store is the settings change the settings screens launch.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun NotificationsScreen() {
    NotificationSettingsKt.unifiedPushSettings(0, ComposerAdapter.of(currentComposer))
}

/** Stores the settings that change makes of the current ones, launched in a screen's scope (this screen's and the Settings tab's). */
internal fun store(scope: CoroutineScope, container: ActionCallback, change: (AppSettings) -> AppSettings) {
    val task = CoroutineTask(container, { value: Any? -> change(value as AppSettings) }, null, 6.toByte())
    scope.launch { task.invoke(this) }
}
