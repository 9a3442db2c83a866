/*
 * The Settings tab (SettingsRoute). Its theme section: follow the system, light or dark, and dynamic
 * colour where the device has it (Android 12 on), each change stored through the container's settings
 * updater (CoroutineTask kind 6), which AppRoot's theme follows. Its server list section is the first
 * commit's ContentLambda kind 12 (serverList): one row per saved server with its name, then
 * its kind, "Not encrypted" for an address that is not https, and the connection check (checking, then
 * the probe's outcome), joined by " · ". The servers are checked again whenever the list changes. A tap
 * opens the server's form (ServerEditRoute with its id, as NavigatorServerLambdas kind 4), where Save
 * updates the server and Delete removes it. "Add server" asks for the kind (the add-server state of
 * AddServerLambdas kind 25) and opens the empty form for it; "Import servers" opens ImportRoute
 * (NavigatorLambdas kind 10). A "Notifications" row with the notification summary opens NotificationsRoute.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.NotificationsRoute
import com.raldevex.arrctrl.ui.nav.ServerEditRoute

/** The masks of AppSettings.copy that keep every field but the theme, or but dynamic colour. */
private const val KEEP_ALL_BUT_THEME = 0x7FFFFF and 0x1.inv()
private const val KEEP_ALL_BUT_DYNAMIC_COLOR = 0x7FFFFF and 0x2.inv()

/** The theme choices, in the order listed, with their names. */
private val themes = listOf(
    ThemeState.SYSTEM to R.string.theme_system,
    ThemeState.LIGHT to R.string.theme_light,
    ThemeState.DARK to R.string.theme_dark,
)

@Composable
fun SettingsScreen() {
    val graph = LocalContext.current.appContainer
    val servers by graph.serverStore.servers.collectAsState()
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val container = graph.container
    val settings by container.settings.second.collectAsState()
    val current = settings as AppSettings
    val scope = rememberCoroutineScope()
    // The outcome of each server's connection check by server id; no entry while it runs.
    val statuses = remember { MutableStateAdapter.of<Map<String, ErrorState>>(emptyMap()) }
    val addServerState = remember { MutableStateAdapter.of(false) }
    var addServer by addServerState.real
    LaunchedEffect(servers) {
        statuses.value = emptyMap()
        for (server in servers) {
            statuses.value = statuses.value + (server.id to ConnectionResult.of(ServerChecks.test(graph.httpFactory, server)))
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.settings_theme), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
        for ((theme, label) in themes) {
            val pick = { store(scope, container) { AppSettings.copy(it, theme, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, null, false, false, null, null, false, false, KEEP_ALL_BUT_THEME) } }
            ListItem(
                headlineContent = { Text(stringResource(label)) },
                leadingContent = { RadioButton(selected = current.theme == theme, onClick = { pick() }) },
                modifier = Modifier.clickable { pick() },
            )
        }
        if (Build.VERSION.SDK_INT >= 31) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.theme_dynamic)) },
                supportingContent = { Text(stringResource(R.string.theme_dynamic_sub)) },
                trailingContent = {
                    Switch(
                        checked = current.dynamicColor,
                        onCheckedChange = { on -> store(scope, container) { AppSettings.copy(it, null, on, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null, null, false, false, null, null, false, false, KEEP_ALL_BUT_DYNAMIC_COLOR) } },
                    )
                },
            )
        }
        HorizontalDivider(Modifier.padding(top = 8.dp))
        LockSection(container)
        PrivacySection(container)
        BackupSection(container)
        HorizontalDivider(Modifier.padding(top = 8.dp))
        // Nothing in the first commit leads to NotificationsRoute (only its serializer is there): this row does.
        // As the first commit's notifications header (ScreenContentLambda kind 3): blocked in the system, it says so.
        val allowed = Placeholder.rememberPoller(ComposerAdapter.of(currentComposer)).ready
        ListItem(
            headlineContent = { Text(stringResource(R.string.notifications)) },
            supportingContent = {
                Text(if (current.notifyEnabled && !allowed) stringResource(R.string.notify_blocked)
                    else NotificationSettingsKt.summaryText(current, false, ComposerAdapter.of(currentComposer), 2))
            },
            modifier = Modifier.clickable { navigator.navigate(NotificationsRoute.INSTANCE) },
        )
        HorizontalDivider()
        Text(stringResource(R.string.servers), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
        val serverList = ContentLambda(12.toByte())
        serverList.first = MutableStateAdapter.of(servers)
        serverList.second = navigator
        serverList.third = addServerState
        serverList.fourth = statuses
        callScopedSlot(serverList, this)
    }
    if (addServer) {
        AlertDialog(
            onDismissRequest = { addServer = false },
            title = { Text(stringResource(R.string.add_server)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for (type in ServerType.entries) {
                        ListItem(
                            headlineContent = { Text(stringResource(type.labelRes)) },
                            modifier = Modifier.clickable {
                                addServer = false
                                navigator.navigate(ServerEditRoute(null, type.key, null, null, null, 29))
                            },
                        )
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { addServer = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
