/*
 * Builds a Compose maintenance screen for the servers held in the app container's store.
 * MaintenanceScreen keeps only servers whose type ServerApi supports, picks one server and one
 * tab, and renders one of three panels: backups, updates or logs. Each panel remembers its own
 * ServerApi and its MutableState holders. It loads once through LaunchedEffect and again on
 * pull-to-refresh, using a suspend loader that writes results into those holders and records an
 * error message instead of throwing. Dialogs are driven by state: a non-null or true value shows
 * the dialog, and clearing it dismisses it.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * Backup panel for one server: loads the backup list, shows it in a pull-to-refresh container, and
 * asks for confirmation before a restore.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderServerItem(config: ServerConfig) {
    val context = LocalContext.current
    val appContainer = context.appContainer
    // Keyed on config, so recompositions reuse one ServerApi and a new one is built only when the
    // config object changes.
    val serverApi = remember(config) {
        ServerApi(appContainer.client, config)
    }
    val coroutineScope = rememberCoroutineScope()
    // Starts as null, which keeps "not loaded yet" apart from a loaded empty list.
    val backups = remember {
        mutableStateOf<List<Backup>?>(null)
    }
    val loadError = remember {
        mutableStateOf<String?>(null)
    }
    val isRefreshing = remember {
        mutableStateOf(false)
    }
    val isWorking = remember {
        mutableStateOf(false)
    }
    // A non-null backup opens the restore confirmation dialog below; cancel and outside dismissal
    // both reset it to null.
    val pendingRestore = remember {
        mutableStateOf<Backup?>(null)
    }

    // Runs once each time the panel enters composition; MaintenanceScreen's key block recreates
    // the panel on every server or tab switch, so each switch reloads.
    LaunchedEffect(Unit) {
        loadServers(serverApi, backups, loadError)
    }
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            coroutineScope.launch {
                // The flag is cleared on the line after the load because loadServers catches every
                // non-cancellation error; if the scope is cancelled, the whole composition-bound
                // state is discarded anyway.
                isRefreshing.value = true
                loadServers(serverApi, backups, loadError)
                isRefreshing.value = false
            }
        },
        modifier = Modifier.fillMaxSize()
    ) {
        BackupList(config, coroutineScope, serverApi, context, loadError, isWorking, backups, pendingRestore)
    }

    // Read into a local so the null check smart-casts and the dialog lambdas capture a non-null
    // Backup.
    val backup = pendingRestore.value
    if (backup != null) {
        AppDialog(
            onDismissRequest = { pendingRestore.value = null },
            confirmButton = {
                RestoreBackupButton(coroutineScope, serverApi, backup, context, pendingRestore, backups, loadError)
            },
            dismissButton = {
                TextButton(onClick = { pendingRestore.value = null }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { RestoreBackupTitle() },
            text = { RestoreBackupText(backup, config) },
            scrollable = true
        )
    }
}

suspend fun loadServers(
    serverApi: ServerApi,
    backups: MutableState<List<Backup>?>,
    loadError: MutableState<String?>
) {
    // On success, the list is replaced and the error is cleared; on failure, the previous list
    // stays visible and only loadError changes. CancellationException is rethrown first because
    // the Throwable catch would otherwise swallow coroutine cancellation.
    try {
        backups.value = serverApi.listBackups()
        loadError.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        loadError.value = errorMessage(e)
    }
}

/**
 * Full-width progress spinner, centred, with 32dp padding on every side.
 */
@Composable
fun drawLoadingBox() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Log panel for one server: loads the first page of logs for the chosen level, supports
 * pull-to-refresh and paging through LogList, and shows one entry in a dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderServerLogPanel(config: ServerConfig) {
    val context = LocalContext.current
    val appContainer = context.appContainer
    val serverApi = remember(config) {
        ServerApi(appContainer.client, config)
    }
    val coroutineScope = rememberCoroutineScope()
    // Saveable, so the chosen level survives configuration changes; the fetched data uses plain
    // remember and is loaded again instead.
    val level = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    val logs = remember {
        mutableStateOf<List<LogEntry>?>(null)
    }
    val totalCount = remember {
        mutableIntStateOf(0)
    }
    // Holds the last page loaded; every full reload resets it to 1.
    val page = remember {
        mutableIntStateOf(1)
    }
    val loadError = remember {
        mutableStateOf<String?>(null)
    }
    val isRefreshing = remember {
        mutableStateOf(false)
    }
    val isLoadingMore = remember {
        mutableStateOf(false)
    }
    val selectedEntry = remember {
        mutableStateOf<LogEntry?>(null)
    }

    // Keyed on the level value, so changing the filter cancels any load still running and starts a
    // fresh first-page load with the new level.
    LaunchedEffect(level.value) {
        loadServerLogs(serverApi, level, logs, totalCount, page, loadError)
    }
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            coroutineScope.launch {
                isRefreshing.value = true
                loadServerLogs(serverApi, level, logs, totalCount, page, loadError)
                isRefreshing.value = false
            }
        },
        modifier = Modifier.fillMaxSize()
    ) {
        LogList(
            level, config, coroutineScope, serverApi, loadError, logs, selectedEntry, totalCount,
            isLoadingMore, page
        )
    }

    // Local copy for a smart cast, as in the backup panel.
    val entry = selectedEntry.value
    if (entry != null) {
        AppDialog(
            onDismissRequest = { selectedEntry.value = null },
            confirmButton = {
                TextButton(onClick = { selectedEntry.value = null }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            icon = { LogEntryIcon() },
            title = { LogEntryTitle(entry) },
            text = { LogEntryText(entry) }
        )
    }
}

/**
 * Small caption in the onSurfaceVariant colour, using the screen's horizontal padding and 8dp
 * vertical padding.
 */
@Composable
fun renderLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = Dimens.screenPadding.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

suspend fun loadServerLogs(
    serverApi: ServerApi,
    level: MutableState<String?>,
    logs: MutableState<List<LogEntry>?>,
    totalCount: MutableIntState,
    page: MutableIntState,
    loadError: MutableState<String?>
) {
    try {
        val levelValue = level.value
        // Always requests page 1 with the current level; the pair's first element becomes the
        // entry list and its second element becomes the total count.
        val logsValue = serverApi.getLogs(1, levelValue, 50)
        logs.value = logsValue.first
        totalCount.intValue = logsValue.second
        // The page is reset together with the list, so later paging continues from the first page
        // after a refresh or a filter change.
        page.intValue = 1
        loadError.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        loadError.value = errorMessage(e)
    }
}

/**
 * Update panel for one server: loads the system status and the available updates, and opens an
 * install dialog when showUpdateDialog is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderServerUpdatePanel(config: ServerConfig) {
    val context = LocalContext.current
    val appContainer = context.appContainer
    val serverApi = remember(config) {
        ServerApi(appContainer.client, config)
    }
    val coroutineScope = rememberCoroutineScope()
    val status = remember {
        mutableStateOf<SystemStatus?>(null)
    }
    val updates = remember {
        mutableStateOf<List<ServerUpdate>?>(null)
    }
    val loadError = remember {
        mutableStateOf<ErrorState?>(null)
    }
    val isRefreshing = remember {
        mutableStateOf(false)
    }
    val showUpdateDialog = remember {
        mutableStateOf(false)
    }
    val isInstalling = remember {
        mutableStateOf(false)
    }

    LaunchedEffect(Unit) {
        refreshServerStatus(serverApi, status, updates, loadError)
    }
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            coroutineScope.launch {
                isRefreshing.value = true
                refreshServerStatus(serverApi, status, updates, loadError)
                isRefreshing.value = false
            }
        },
        modifier = Modifier.fillMaxSize()
    ) {
        UpdateList(config, loadError, status, updates, isInstalling, showUpdateDialog)
    }

    // The dialog stays open while the flag is true; both cancel and dismissal set it back to
    // false.
    if (showUpdateDialog.value) {
        // The newest release that can be installed and is not installed yet
        val availableUpdate = updates.value?.firstOrNull {
            it.installable && it.latest && !it.installed
        }
        // availableUpdate is null when updates have not loaded or no entry matches, and
        // UpdateDialogText receives that null.
        AppDialog(
            onDismissRequest = { showUpdateDialog.value = false },
            confirmButton = {
                InstallUpdateButton(coroutineScope, serverApi, context, showUpdateDialog, isInstalling)
            },
            dismissButton = {
                TextButton(onClick = { showUpdateDialog.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { UpdateDialogTitle(config) },
            text = { UpdateDialogText(availableUpdate, config) },
            scrollable = true
        )
    }
}

suspend fun refreshServerStatus(
    serverApi: ServerApi,
    status: MutableState<SystemStatus?>,
    updates: MutableState<List<ServerUpdate>?>,
    loadError: MutableState<ErrorState?>
) {
    // Status is fetched before updates. If getSystemStatus throws, checkUpdates is never called
    // and both keep their old values. If checkUpdates throws, the new status is already stored
    // while updates stay stale.
    try {
        status.value = serverApi.getSystemStatus()
        updates.value = serverApi.checkUpdates()
        loadError.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        loadError.value = LoadError(e)
    }
}

/**
 * Top-level maintenance screen: shows a server selector, tab chips and the panel for the chosen
 * tab, or an empty state when no supported server exists.
 */
@Composable
fun MaintenanceScreen() {
    // collectAsState recomposes the screen whenever the store's servers flow emits a new list.
    val state1 = LocalContext.current.appContainer.serverStore.servers.collectAsState()
    // Servers whose type is not in ServerApi.allowedTypes never appear here, so every panel
    // receives a server the API supports.
    val visibleServers = state1.value.filter {
        ServerApi.allowedTypes.contains(it.type)
    }
    val selectedServerId = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    val selectedTab = rememberSaveable {
        mutableStateOf(MaintenanceTab.entries.first())
    }

    // Falls back to the first visible server when the saved id is null or no longer present. For
    // example, with visible servers A and B and a saved id of C, A is shown while selectedServerId
    // still holds C.
    val selectedServer = visibleServers.firstOrNull { it.id == selectedServerId.value } ?: visibleServers.firstOrNull()
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHeader(stringResource(R.string.maint_title))

        // Null only when the filtered list is empty.
        if (selectedServer == null) {
            EmptyState(
                serversIcon(),
                stringResource(R.string.maint_no_servers),
                stringResource(R.string.maint_no_servers_body)
            )
        } else {
            val selectedId = selectedServer.id
            // Server chips appear only when there is more than one server to choose between.
            if (visibleServers.size > 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = Dimens.screenPadding.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (server in visibleServers) {
                        SelectableChip(
                            server.id == selectedId,
                            { selectedServerId.value = server.id },
                            { Text(server.name) }
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (tab in MaintenanceTab.entries) {
                    SelectableChip(
                        selectedTab.value == tab,
                        { selectedTab.value = tab },
                        { Text(stringResource(tab.labelRes)) }
                    )
                }
            }
            // Changing the server id or the tab disposes the old panel's remembered state and
            // coroutines and builds fresh ones, which makes each panel load again.
            key(selectedId, selectedTab.value) {
                // Dispatches on ordinal, so MaintenanceTab entries must stay in the order backups,
                // updates, logs; a fourth entry would reach the else branch and throw.
                when (selectedTab.value.ordinal) {
                    0 -> renderServerItem(selectedServer)
                    1 -> renderServerUpdatePanel(selectedServer)
                    2 -> renderServerLogPanel(selectedServer)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

/**
 * Pairs each level value with a label resource; the null value matches the initial null of the
 * level state in renderServerLogPanel.
 */
val logLevels: List<Pair<String?, Int>> = kotlin.collections.listOf(kotlin.Pair(null, R.string.maint_log_all), kotlin.Pair("info", R.string.maint_log_info), kotlin.Pair("warn", R.string.maint_log_warn), kotlin.Pair("error", R.string.maint_log_error))
