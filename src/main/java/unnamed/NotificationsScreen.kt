/*
 * The notification settings screen (NotificationsRoute; the Settings tab's Notifications row opens it): the
 * first commit's NotificationSettingsKt.unifiedPushSettings holds its state and draws it through
 * NotificationSettingsContent. store is the settings change the settings screens launch.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

@Composable
fun NotificationsScreen() {
    NotificationSettingsKt.unifiedPushSettings(0, ComposerAdapter.of(currentComposer))
}

/** Stores the settings that change makes of the current ones, launched in a screen's scope (the first commit's NotificationSettingsKt.launchAction). */
internal fun store(scope: CoroutineScope, container: ActionCallback, change: (AppSettings) -> AppSettings) =
    NotificationSettingsKt.launchAction(ScopeImpl(scope.coroutineContext), container, SuspendFunction { change(it as AppSettings) })
