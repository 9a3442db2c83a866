/*
 * The series list (SeriesRoute; More -> Sonarr opens it). The first commit holds its body, the series kind
 * of ScreenContentLambda (error, loading, empty, grid or list), and its row click (SeriesDetailNavigator);
 * its top level, view model and rows are not in the tree, so this file holds the thinnest ones: the view
 * model (SelectionState: the chosen Sonarr server, its series, the load error, the search text and the
 * selected series), the rows and grid cells (SelectionLambda kinds 1 and 0), the server's error view
 * (Arrangements2) and the screen: a title bar whose actions are the first commit's ScreenLambda default
 * kind (search, sort, grid/list, add series), the sort dialog (the movies' ChoiceDialog over SeriesSort, each field
 * ascending then descending, stored in the settings' seriesSort), the server chips when there are
 * several Sonarr servers, the search field, pull to refresh around the body, and while series are
 * selected (long click) a bar that monitors, unmonitors or searches them on Sonarr (ApiClient.editSeries,
 * searchSeriesIds; a failure is told as the first commit's actions tell theirs, UrlBuilder.showError), deletes
 * them (the first commit's ActionDialogContent kind 6 asks for the files and the list exclusion,
 * EditorDeleteCoroutine kind 2 sends DELETE /series/editor) or gives them a quality profile (the server's
 * profiles in the choice dialog; the first commit's ArtistAddLambda default kind puts it, and its
 * ActionContinuation default case then tells, closes the dialog, clears the selection and loads again).
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raldevex.arrctrl.R
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The series list's view model: the chosen Sonarr server, its series, the load state and the selection. */
class SelectionState(
    private val servers: StateFlow<List<ServerConfig>>,
    private val clientFactory: ClientFactory,
) : ViewModel() {
    @JvmField val allItems = MutableStateAdapter.of<List<SeriesItem>>(emptyList())
    @JvmField val error = MutableStateAdapter.of<ErrorInfo?>(null)
    @JvmField val loaded = MutableStateAdapter.of(false)
    @JvmField val query = mutableStateOf("")
    @JvmField val serverId = mutableStateOf<String?>(null)
    /** The selected series' ids, or Idle while none is (the first commit's ActionContinuation sets it back after a bulk action). */
    @JvmField val selectionSetState = MutableStateAdapter.of<Any?>(Idle)
    @Suppress("UNCHECKED_CAST")
    var selection: Set<Int>
        get() = selectionSetState.value as? Set<Int> ?: emptySet()
        set(ids) { selectionSetState.value = ids.ifEmpty { Idle } }

    /** The server, as it was then, whose series were last loaded (SessionRefreshJob's check). */
    @JvmField var loadedFrom: ServerConfig? = null

    /** The chosen Sonarr server, or the first one when none is chosen or the chosen one was removed. */
    fun currentServer(): ServerConfig? {
        val sonarr = servers.value.filter { it.type == ServerType.SONARR }
        return sonarr.firstOrNull { it.id == serverId.value } ?: sonarr.firstOrNull()
    }

    fun client(): ApiClient? = currentServer()?.let { ApiClient(clientFactory, it) }

    /** Loads the current server's series; a failure is classified as the server form's check does. */
    suspend fun refresh() {
        val server = currentServer() ?: return
        // Another server's series and their selection leave the list while this one's load runs or fails.
        if (loadedFrom?.id != server.id) { allItems.value = emptyList(); error.value = null; selection = emptySet() }
        try {
            val series = ApiClient(clientFactory, server).getAllSeries()
            // A load that ends after another server was chosen leaves the list to that server's load.
            if (currentServer()?.id != server.id) return
            allItems.value = series
            error.value = null
            loadedFrom = server
            val ids = series.map { it.id }.toSet()
            selection = selection.filter { it in ids }.toSet()
        } catch (failure: Exception) {
            // So does one cancelled with the server it was started for.
            if (failure is CancellationException || currentServer()?.id != server.id) return
            error.value = ServerProbe.classifyError(failure)
        }
        loaded.value = true
    }

    fun toggle(seriesId: Int) {
        val current = selection
        selection = if (seriesId in current) current - seriesId else current + seriesId
    }

    /**
     * The series the search text matches (title, or the year as text), in the stored sort: its field (an unknown
     * one sorts by title), then the sort title; descending reverses the whole order.
     */
    fun visible(settings: AppSettings): List<SeriesItem> {
        val text = query.value.trim()
        val byTitle = compareBy<SeriesItem> { it.sortTitle }
        val order = when (runCatching { SeriesSort.valueOf(settings.seriesSort) }.getOrDefault(SeriesSort.TITLE)) {
            SeriesSort.TITLE -> byTitle
            SeriesSort.YEAR -> compareBy<SeriesItem> { it.year }.then(byTitle)
            SeriesSort.ADDED -> compareBy<SeriesItem> { it.added }.then(byTitle)
            SeriesSort.NEXT_AIRING -> compareBy<SeriesItem, Instant?>(nullsLast()) { it.nextAiring }.then(byTitle)
            SeriesSort.PREVIOUS_AIRING -> compareBy<SeriesItem, Instant?>(nullsLast()) { it.previousAiring }.then(byTitle)
            SeriesSort.SIZE -> compareBy<SeriesItem> { it.sizeOnDisk }.then(byTitle)
            SeriesSort.PROGRESS -> compareBy<SeriesItem> { if (it.episodeCount == 0) 0.0 else it.episodeFileCount.toDouble() / it.episodeCount }.then(byTitle)
        }
        return allItems.value.filter { text.isEmpty() || it.title.contains(text, true) || it.year?.toString() == text }
            .sortedWith(if (settings.seriesSortDescending) order.reversed() else order)
    }
}

/**
 * The series body's item content (ScreenContentLambda kind 2 hands it the list): kind 0 the grid's cells,
 * kind 1 the list's rows. A click opens the series (SeriesDetailNavigator), or while series are selected
 * (permitted, which the screen hands the body) selects or unselects it; a long click selects or unselects it with a haptic tick.
 */
class SelectionLambda(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var screen: SelectionState? = null
    @JvmField var items: List<*>? = null
    @JvmField var config: ServerConfig? = null
    @JvmField var permitted: Boolean = false
    @JvmField var events: EventSink2? = null
    @JvmField var haptics: HapticFeedback? = null

    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val series = items as List<SeriesItem>
        if (kind.toInt() == 0) {
            (scope as LazyGridScope).items(series.size, key = { series[it].id }) { SeriesEntry(series[it], true) }
        } else {
            (scope as LazyListScope).items(series.size, key = { series[it].id }) { SeriesEntry(series[it], false) }
        }
        return kotlin.Unit
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun SeriesEntry(item: SeriesItem, cell: Boolean) {
        val state = screen!!
        val selected = item.id in state.selection
        val open = SeriesDetailNavigator(0.toByte())
        open.viewModel = state
        open.navController = events as RouteNavigator
        open.item = item
        open.selected = permitted
        val modifier = Modifier.combinedClickable(
            onLongClick = {
                haptics?.performHapticFeedback(HapticFeedbackType.LongPress)
                state.toggle(item.id)
            },
            onClick = { open.invoke() },
        )
        val poster = ApiClient(AppGraph.from(LocalContext.current).httpFactory, config!!).getPosterUrl(item.id, false)
        // Specials (season 0) are no season of their own, as the series search counts them (ApiClient.searchSeries)
        val seasonCount = item.seasons.count { it.seasonNumber > 0 }
        val seasons = pluralStringResource(R.plurals.season_count, seasonCount, seasonCount)
        val line = listOfNotNull(item.year?.toString(), item.network, seasons).joinToString(" \u00B7 ")
        val episodes = "${item.episodeFileCount}/${item.episodeCount}" +
            if (item.monitored) "" else " \u00B7 " + stringResource(R.string.badge_unmonitored)
        val background = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
        if (cell) {
            Column(modifier.background(background)) {
                PosterImage(poster, item.title, Modifier.fillMaxWidth().aspectRatio(2f / 3f))
                Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                Text(episodes, style = MaterialTheme.typography.bodySmall)
            }
        } else {
            Row(modifier.fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 8.dp)) {
                PosterImage(poster, item.title, Modifier.width(48.dp).aspectRatio(2f / 3f))
                Column(Modifier.padding(start = 12.dp)) {
                    Text(item.title, style = MaterialTheme.typography.titleMedium)
                    Text(line, style = MaterialTheme.typography.bodySmall)
                    Text(episodes, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** The error view of a server's list, and its text: the server's name and what its check found. */
object Arrangements2 {
    @JvmStatic
    fun describe(error: ErrorInfo, config: ServerConfig, composer: Any?): String =
        "${config.name}: ${ErrorMessages.describe(error, config.type, composer)}"

    @JvmStatic
    fun errorContent(config: ServerConfig, error: ErrorInfo, modifier: Modifier?, composer: Any?, changed: Int) {
        ScreenParts.message(ComposeHelpers.errorIcon(), describe(error, config, composer), null, modifier, null, null, composer, 0, 0)
    }
}

private fun seriesSortLabelRes(sort: SeriesSort): Int = when (sort) {
    SeriesSort.TITLE -> R.string.sort_title
    SeriesSort.YEAR -> R.string.sort_year
    SeriesSort.ADDED -> R.string.sort_added
    SeriesSort.NEXT_AIRING -> R.string.sort_next_airing
    SeriesSort.PREVIOUS_AIRING -> R.string.sort_previous_airing
    SeriesSort.SIZE -> R.string.sort_size
    SeriesSort.PROGRESS -> R.string.detail_progress
}

/** The settings as a state, kept current from the settings store (the lists' grid/list choice and sort). */
@Composable
fun rememberAppSettings(graph: AppGraph): MutableStateAdapter<AppSettings> {
    val settings = remember { MutableStateAdapter.of(graph.preferences.settings.second.value as AppSettings) }
    LaunchedEffect(Unit) { graph.preferences.settings.second.collect { settings.value = it as AppSettings } }
    return settings
}

/** The series list: SeriesRoute's screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeriesListScreen() {
    val graph = AppGraph.from(LocalContext.current)
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val servers by graph.serverStore.servers.collectAsState()
    val state = viewModel { SelectionState(graph.serverStore.servers, graph.httpFactory) }
    val server = state.currentServer() ?: return ServerNotFound()
    val scope = rememberCoroutineScope()
    val settings = rememberAppSettings(graph)
    LaunchedEffect(server.id) { state.refresh() }
    val taskScope = remember(scope) { ScopeImpl(scope.coroutineContext) }
    // The field shows again with the search text the view model kept (a rotation, another tab), as the movie list's does.
    val searching = remember { MutableStateAdapter.of(state.query.value.isNotEmpty()) }
    val sorting = remember { MutableStateAdapter.of(false) }
    var refreshing by remember { mutableStateOf(false) }
    val profiles = remember { MutableStateAdapter.of<List<QualityProfile>?>(null) }
    val deleting = remember { MutableStateAdapter.of(false) }
    val selection = state.selection
    val context = LocalContext.current
    fun bulk(action: suspend (ApiClient, List<Int>) -> Unit) {
        val client = state.client() ?: return
        val ids = selection.toList()
        state.selection = emptySet()
        scope.launch {
            runCatching { action(client, ids) }.onFailure { UrlBuilder.showError(context, it, context, 1) }
            state.refresh()
        }
    }
    Column(Modifier.fillMaxSize()) {
        if (selection.isEmpty()) {
            TopAppBar(
                title = { Text(stringResource(R.string.service_sonarr)) },
                actions = {
                    ScreenLambda(4).also {
                        it.subject = state
                        it.scope = taskScope
                        it.dependency = graph.preferences.settings
                        it.stateHolder = navigator
                        it.serverConfig = server
                        it.query = searching
                        it.filterState = sorting
                        it.scrollState = settings
                    }.invoke(this, ComposerAdapter.of(currentComposer), 0)
                },
            )
        } else {
            TopAppBar(
                title = { Text(stringResource(R.string.selected_count, selection.size)) },
                navigationIcon = { IconButton({ state.selection = emptySet() }) { Icon(Icons.Filled.Close, stringResource(R.string.clear_selection)) } },
            )
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                TextButton({ bulk { client, ids -> client.editSeries(ids, monitored = true) } }) { Text(stringResource(R.string.bulk_monitor)) }
                TextButton({ bulk { client, ids -> client.editSeries(ids, monitored = false) } }) { Text(stringResource(R.string.bulk_unmonitor)) }
                TextButton({ bulk { client, ids -> client.searchSeriesIds(ids) } }) { Text(stringResource(R.string.bulk_search)) }
                TextButton({
                    val client = state.client() ?: return@TextButton
                    scope.launch { runCatching { profiles.value = client.getQualityProfiles() }.onFailure { UrlBuilder.showError(context, it, context, 1) } }
                }) { Text(stringResource(R.string.bulk_profile)) }
                TextButton({ deleting.value = true }) { Text(stringResource(R.string.movie_delete)) }
            }
        }
        val sonarr = servers.filter { it.type == ServerType.SONARR }
        if (sonarr.size > 1) {
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                sonarr.forEach { candidate ->
                    FilterChip(candidate.id == server.id, { state.serverId.value = candidate.id; if (candidate.id != server.id) state.loaded.value = false }, { Text(candidate.name) },
                        Modifier.padding(end = 8.dp))
                }
            }
        }
        if (searching.value) {
            OutlinedTextField(state.query.value, { state.query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text(stringResource(R.string.search)) }, singleLine = true)
        }
        if (deleting.value) {
            val deleteFiles = remember { MutableStateAdapter.of(false) }
            val exclusion = remember { MutableStateAdapter.of(false) }
            AppAlertDialog(
                onDismissRequest = { deleting.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        deleting.value = false
                        bulk { client, ids -> (EditorDeleteCoroutine(client, ids, deleteFiles, exclusion, null, 2.toByte()) as suspend () -> Any?).invoke() }
                    }) { Text(stringResource(R.string.movie_delete), color = MaterialTheme.colorScheme.error) }
                },
                dismissButton = { CancelButton { deleting.value = false } },
                title = { Text(stringResource(R.string.bulk_delete_series_title, selection.size)) },
                text = { callSlot(ActionDialogContent(6).also { it.deleteFilesFlag = deleteFiles; it.exclusionFlag = exclusion }) },
            )
        }
        profiles.value?.let { choices ->
            val done = stringResource(R.string.bulk_done, selection.size)
            ChoiceDialog(stringResource(R.string.bulk_profile), choices.map { zm2(it.id, it.name) }, null, { profiles.value = null }) { id ->
                ArtistAddLambda(8).also {
                    it.subject = state.client(); it.first = selection.toList(); it.scope = taskScope; it.third = done; it.fourth = context
                    // Done: the message, the dialog closed, the selection cleared and the series loaded again
                    it.second = ActionContinuation(16).also { report -> report.owner = taskScope; report.state = profiles; report.source = state; report.context = context }
                    it.fifth = SuspendBlock { profiles.value = null; Unit }
                }.invoke(id)
            }
        }
        if (sorting.value) {
            val chosen = settings.value
            val ascending = stringResource(R.string.sort_ascending)
            val descending = stringResource(R.string.sort_descending)
            val choices = SeriesSort.entries.flatMap { sort ->
                val label = stringResource(seriesSortLabelRes(sort))
                listOf(zm2(zm2(sort.name, false), "$label $ascending"), zm2(zm2(sort.name, true), "$label $descending"))
            }
            ChoiceDialog(stringResource(R.string.sort), choices, zm2(chosen.seriesSort, chosen.seriesSortDescending), { sorting.value = false }) {
                val key = it as zm2
                graph.preferences.setSeriesSort(SortPreference(key.L as String, key.M as Boolean))
                sorting.value = false
            }
        }
        PullToRefreshBox(refreshing, { refreshing = true; scope.launch { state.refresh(); refreshing = false } }, Modifier.fillMaxSize()) {
            val body = ScreenContentLambda(2.toByte())
            body.settings = settings
            body.label = state
            body.items = state.visible(settings.value)
            body.state = server
            body.auxiliary = navigator
            body.extra = LocalHapticFeedback.current
            body.permitted = selection.isNotEmpty()
            body.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

