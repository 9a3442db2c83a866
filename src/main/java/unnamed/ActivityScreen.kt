/*
 * ActivityRoute's screen: the first commit's tab row (ContentLambda kind 2: Queue and Torrents with their
 * counts once loaded, History) over the tab's panel, which the first commit's ScreenContent kind 1 picks; both
 * share the screen's state (QueueScreenState), which the panels fill. The panels' contents are not in the tree,
 * so these are written. The queue and the history are read from every Radarr, Sonarr
 * and Lidarr server through ArrQueueApi (the history in pages, TorrentForceStartJob); a queue entry's sheet
 * (ContentLambda kind 11) shows it and opens its manual import (ManualImportRoute), its dialog removes it (from the
 * download client, adding the release to the blocklist, skipping the new search: ArrCtrlActionCoroutine's queue
 * option step). The torrents are qBittorrent's, synced through TorrentWebApi (sync/maindata,
 * every 2 s while the tab is open and in front) into a TorrentViewModel that TorrentUiUtils.TorrentListScreen shows,
 * under an add action (AddTorrentRoute) and the global speed limits (ContentLambda kind 13).
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.AddTorrentRoute
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val arrTypes = setOf(ServerType.RADARR, ServerType.SONARR, ServerType.LIDARR)

internal fun queueApi(graph: AppGraph, server: ServerConfig) = ArrQueueApi().apply {
    instance = server
    clientProvider = graph.client
}

/** Runs the load and gives its error's message, or null when it worked. */
private suspend fun attempt(load: suspend () -> Unit): String? = try {
    load()
    null
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    errorMessage(e)
}

@Composable
fun ActivityScreen() {
    val tab = rememberSaveable { mutableStateOf(ActivityTab.QUEUE) }
    val state = viewModel { ActivityStates() }.state
    Column(Modifier.fillMaxSize()) {
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            ContentLambda(2.toByte()).apply {
                first = remember { MutableStateAdapter(tab) }
                second = EnumEntriesList(ActivityTab.entries.toTypedArray())
                third = state
                fourth = tab.value
            }.invoke(SegmentedRowScope(this), ComposerAdapter.of(currentComposer), 0)
        }
        val panels = ScreenContent(1)
        panels.first = tab.value
        panels.second = state
        panels.invoke(object : TransitionArea {}, ComposerAdapter.of(currentComposer), 0)
    }
}

/** The screen's state as a view model, so that the tabs' counts outlive a rotation and a visit to another screen. */
class ActivityStates : ViewModel() {
    @JvmField val state = QueueScreenState(MutableStateAdapter.of(false))
}

/** The app's graph and its servers of the given types. */
@Composable
private fun serversOf(types: Set<ServerType>): Pair<AppGraph, List<ServerConfig>> {
    val graph = LocalContext.current.appContainer
    val servers by graph.serverStore.servers.collectAsState()
    return graph to remember(servers) { servers.filter { it.type in types } }
}

/**
 * The queue of every *arr server (ScreenContent kind 1's queue tab), the downloading entries first (the first
 * commit's FocusAndBoundsComparator kind 6); a tap opens the entry's sheet, the first
 * commit's ContentLambda kind 11 (its details, Manual import while it waits to be imported, Close), a long press
 * its remove dialog.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun QueuePanel(state: ActivityState) {
    val (graph, servers) = serversOf(arrTypes)
    val queue = state.queue
    val errors = remember { mutableStateOf(emptyList<String>()) }
    val reloads = remember { mutableIntStateOf(0) }
    val chosen = remember { mutableStateOf<QueueItem?>(null) }
    val shown = remember { mutableStateOf<QueueItem?>(null) }
    LaunchedEffect(servers, reloads.intValue) {
        val found = ArrayList<QueueItem>()
        errors.value = servers.mapNotNull { server -> attempt { found += queueApi(graph, server).getQueue() }?.let { "${server.name}: $it" } }
        queue.value = found.sortedWith(FocusAndBoundsComparator(6))
        state.queueLoaded.value = errors.value.size < servers.size || servers.isEmpty()
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(errors.value) { Text(it, Modifier.padding(16.dp)) }
        items(queue.value) { item ->
            val progress = if (item.size > 0) UiSupport.formatPercent(item.progress()) else item.status
            ListItem(
                headlineContent = { Text(item.title) },
                supportingContent = { Text(listOfNotNull(item.subtitle, item.quality, progress).joinToString(" · ")) },
                overlineContent = { Text(item.instance.name) },
                modifier = Modifier.combinedClickable(onLongClick = { chosen.value = item }) { shown.value = item },
            )
        }
    }
    chosen.value?.let { item -> RemoveQueueDialog(graph, item, { chosen.value = null }) { reloads.intValue++ } }
    shown.value?.let { item ->
        val navigator = NavLocals.LOCAL_NAVIGATOR.current
        ModalBottomSheet({ shown.value = null }) {
            ContentLambda(11.toByte()).apply {
                first = MutableStateAdapter(shown)
                second = item
                third = Lambda0 { shown.value = null; Unit }
                fourth = navigator
            }.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/** Closes the queue entry's sheet (done) and opens its manual import: the first commit's SuspendBlockAction case 19. */
internal fun manualImport(done: SuspendBlock, navigator: Any?, item: QueueItem) {
    SuspendBlockAction(19).apply {
        stateA = done
        stateB = navigator
        stateC = item
    }.invoke()
}

/**
 * Remove from the queue, with the three choices the server takes (the first commit's ComposeLambdaSlot case 16:
 * skipping the search shows only while blocklisting is on); Delete runs the first commit's queue
 * option step (ArrCtrlActionCoroutine's third form), which toasts, closes the dialog and hides the
 * entry (the queue reloads), or shows the server's error.
 */
@Composable
private fun RemoveQueueDialog(graph: AppGraph, item: QueueItem, onDismiss: () -> Unit, onRemoved: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val message = stringResource(R.string.queue_removed)
    val removeFromClient = remember { mutableStateOf(true) }
    val blocklist = remember { mutableStateOf(false) }
    val skipSearch = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(item.title) },
        text = {
            callSlot(remember {
                ComposeLambdaSlot(16).apply {
                    `$capture_1` = MutableStateAdapter(blocklist); `$capture_2` = MutableStateAdapter(removeFromClient)
                    `$capture_3` = MutableStateAdapter(skipSearch)
                }
            })
        },
        confirmButton = {
            TextButton({
                val list = object : SheetController {
                    override suspend fun hide() = onRemoved()
                }
                scope.launch {
                    ArrCtrlActionCoroutine(graph.container, item, removeFromClient, blocklist, skipSearch, context, message, LockState2 { onDismiss() }, list).run()
                }
            }) { Text(stringResource(R.string.torrent_delete)) }
        },
    )
}

@Composable
internal fun CheckRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, enabled, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, null, enabled = enabled)
        Text(label)
    }
}

/**
 * Every *arr server's history, newest first, paged by the first commit's TorrentForceStartJob.refreshCancelable:
 * the first pages on opening, the next ones when the list's end shows; an event's label and time are the first commit's
 * SeriesScreens.historyEventLabel and formatRelativeTime, as the series details' history has them.
 */
@Composable
internal fun HistoryPanel() {
    val (graph, servers) = serversOf(arrTypes)
    val model = remember { TorrentViewModel(graph) }
    val pager = remember { TorrentForceStartJob(false) }
    val next = remember { mutableIntStateOf(0) }
    LaunchedEffect(servers, next.intValue) { pager.refreshCancelable(AppScope(coroutineContext), model, next.intValue == 0) }
    LazyColumn(Modifier.fillMaxSize()) {
        items(model.errorsState.value.entries.toList()) { (server, error) -> Text(Arrangements2.describe(error, server, currentComposer), Modifier.padding(16.dp)) }
        items(model.itemsState.value) { item ->
            ListItem(
                overlineContent = { Text(SeriesScreens.historyEventLabel(item.eventType, ComposerAdapter.of(currentComposer)) + " · " + item.instance.name) },
                headlineContent = { Text(item.title) },
                supportingContent = { Text(listOfNotNull(item.subtitle, item.sourceTitle, item.quality, item.message,
                    item.date?.let { SeriesScreens.formatRelativeTime(it.toEpochMilli()) }).joinToString(" · ")) },
            )
        }
        if (model.loadedState.value && !model.endReachedState.value) item { LaunchedEffect(model.itemsState.value.size) { next.intValue++ } }
    }
}

/**
 * qBittorrent's torrents of every server, synced every 2 s, newest first (FocusAndBoundsComparator kind 7), in the
 * first commit's torrent list; its add action opens
 * AddTorrentRoute, its Speed limits the servers' global limits (the first commit's ContentLambda kind 13), which close once saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TorrentsPanel(state: ActivityState) {
    val (graph, servers) = serversOf(setOf(ServerType.QBITTORRENT))
    // The torrents the screen's state kept show until the first sync, so the list keeps its place on coming back.
    val viewModel = remember { TorrentViewModel(graph).apply { torrentList.value = state.torrents.value } }
    val errors = remember { mutableStateOf(emptyList<String>()) }
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(servers) {
        val clients = servers.map { server -> graph.container.qbitClient(server) to QueryResult() }
        // While the screen is in front, as the first commit's screens reload (repeatOnLifecycle, RESUMED)
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (true) {
                val torrents = ArrayList<Torrent>()
                errors.value = clients.mapNotNull { (client, data) ->
                    attempt {
                        client.syncMainData(data)
                        torrents += client.getTorrents(data)
                    }?.let { "${client.settings.name}: $it" }
                }
                state.torrents.value = torrents.sortedWith(FocusAndBoundsComparator(7))
                viewModel.torrentList.value = state.torrents.value
                state.torrentsLoaded.value = errors.value.size < clients.size || clients.isEmpty()
                delay(2000)
            }
        }
    }
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val limitsShown = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 8.dp)) {
            TextButton({ navigator.navigate(AddTorrentRoute(null, null)) }) { Text(stringResource(R.string.add_torrent)) }
            if (servers.isNotEmpty()) TextButton({ limitsShown.value = true }) { Text(stringResource(R.string.speed_limits_title)) }
        }
        errors.value.forEach { Text(it, Modifier.padding(16.dp)) }
        TorrentUiUtils.TorrentListScreen(viewModel, ComposerAdapter.of(currentComposer), 0)
    }
    if (limitsShown.value && servers.isNotEmpty()) {
        val selected = remember(servers) { mutableStateOf(servers.first()) }
        ModalBottomSheet({ limitsShown.value = false }) {
            ContentLambda(13.toByte()).apply {
                first = MutableStateAdapter(selected)
                second = ArrayList(servers)
                third = selected.value
                fourth = Lambda0 { limitsShown.value = false; Unit }
            }.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}
