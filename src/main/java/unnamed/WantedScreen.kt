/*
 * The wanted lists (WantedRoute(serverId)), the thinnest screen over the API clients' wanted pages: a
 * Radarr server's movies, a Sonarr server's episodes (with their series) or a Lidarr server's albums
 * (with their artist) that are missing, or whose file is below the quality cutoff, 20 a page with
 * "Load more" while the server has more. The first page (again, when the server or segment changes or on Retry)
 * is the first commit's RecentPathsCoroutine variant 4 (SearchActionsKt.loadItems, a bar while it loads). The two segments (missing, cutoff unmet) are the first commit's
 * ScreenBlockLambda default case over the cutoff state, the page and the total (the chosen one labelled with the
 * total once it is loaded: "Missing (3)"); the search-all confirmation's text is the first
 * commit's ComposeLambdaSlot case 22 (the server, the cutoff toggle, the total). An item's search button runs the first commit's SuspendBlockActionB, whose
 * MediaActionCoroutine (tag 6) searches it (MoviesSearch, EpisodeSearch, AlbumSearch); "Search all" the
 * whole list (the kind's Missing or CutoffUnmet search command), each a POST /command. Without a server id the first Radarr, Sonarr or Lidarr server is shown; with more
 * than one, chips switch between them. Nothing in the first commit builds WantedRoute: the You tab's
 * navigation section opens it.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val WANTED_PAGE_SIZE = 20

/** One wanted item: its id for the search command, its title and the line under it. */
internal data class WantedItem(val id: Int, val title: String, val detail: String)

/** One page of the server's missing (or cutoff-unmet) list, with the total the server counts. */
internal suspend fun wantedPage(graph: AppGraph, server: ServerConfig, cutoff: Boolean, page: Int): Pair<List<WantedItem>, Int> =
    when (server.type) {
        ServerType.RADARR -> graph.clientFor(server).getWanted(cutoff, page, WANTED_PAGE_SIZE).let { (movies, total) ->
            movies.map { WantedItem(it.id, it.title, listOfNotNull(it.year?.toString(), it.movieFile?.quality).joinToString(" · ")) } to total
        }
        ServerType.SONARR -> graph.seriesClient(server).getWantedEpisodes(cutoff, page, WANTED_PAGE_SIZE).let { (episodes, total) ->
            episodes.map { (episode, series, quality) ->
                val number = episode.label()
                WantedItem(episode.id, series?.title ?: number, listOfNotNull(number, episode.title, quality).joinToString(" · "))
            } to total
        }
        else -> graph.artistClient(server).getWantedAlbums(cutoff, page, WANTED_PAGE_SIZE).let { (albums, total) ->
            albums.map { WantedItem(it.id, it.title, listOfNotNull(it.artist?.name, it.albumType).joinToString(" · ")) } to total
        }
    }

/** Searches the whole missing or cutoff-unmet list. */
private suspend fun searchWanted(graph: AppGraph, server: ServerConfig, cutoff: Boolean) {
    val all = if (cutoff) "CutoffUnmet" else "Missing"
    when (server.type) {
        ServerType.RADARR -> graph.clientFor(server).executeCommand(all + "MoviesSearch") {}
        ServerType.SONARR -> graph.seriesClient(server).sendCommand(all + "EpisodeSearch") {}
        else -> graph.artistClient(server).sendCommand(all + "AlbumSearch") {}
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WantedScreen(serverId: String?) {
    val context = LocalContext.current
    val graph = context.appContainer
    val servers by graph.serverStore.servers.collectAsState()
    val wantedServers = servers.filter { it.type == ServerType.RADARR || it.type == ServerType.SONARR || it.type == ServerType.LIDARR }
    // The chosen server and list outlive a rotation.
    var chosenId by rememberSaveable { mutableStateOf(serverId) }
    val server = wantedServers.firstOrNull { it.id == chosenId } ?: wantedServers.firstOrNull() ?: return ServerNotFound()
    val scope = rememberCoroutineScope()
    val cutoffState = SavedStates.saved { false }
    val cutoff by cutoffState
    val itemsState = remember { MutableStateAdapter.of<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    val items = itemsState.value as List<WantedItem>?
    val totalState = remember { IntStateCallback(0) }
    val total by totalState
    val page = remember { IntStateCallback(1) }
    val errorState = remember { MutableStateAdapter.of<Any?>(null) }
    val loading = remember { MutableStateAdapter.of<Any?>(false) }
    var confirmAll by remember { mutableStateOf(false) }
    var reload by remember { mutableIntStateOf(0) }
    val started = stringResource(R.string.movie_search_started)
    val taskScope = remember(scope) { ScopeImpl(scope.coroutineContext) }
    val selection = remember { MutableStateAdapter.of<Any?>(null) }
    var loadMore by remember { mutableStateOf<Job?>(null) }
    fun searchAll() {
        scope.launch {
            runCatching { searchWanted(graph, server, cutoff) }
                .onSuccess { Toast.makeText(context, started, Toast.LENGTH_SHORT).show() }
                .onFailure { ErrorToast.show(context, it, context, Toast.LENGTH_SHORT) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    val cutoffValue = cutoffState as MutableValue<Any?>
    // The first page again (RecentPathsCoroutine variant 4), with the loading flag up meanwhile.
    LaunchedEffect(server, cutoff, reload) {
        // A further page of the list shown before stays out of this one.
        loadMore?.cancel()
        itemsState.value = null
        errorState.value = null
        CoroutineBuilders.launch(this, null, null,
            RecentPathsCoroutine(loading, graph.container, server, itemsState, page, errorState, cutoffValue, totalState, selection, null), 3)
    }
    Column(Modifier.fillMaxSize()) {
        if (wantedServers.size > 1) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (each in wantedServers) {
                    FilterChip(each == server, { chosenId = each.id }, { Text(each.name) })
                }
            }
        }
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            ScreenBlockLambda(7.toByte()).apply { first = page; second = cutoffState; third = totalState }.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(server.name, Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleSmall)
            TextButton({ confirmAll = true }, enabled = total > 0) { Text(stringResource(R.string.series_search_all)) }
        }
        if (loading.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
        errorState.value?.let { failure ->
            Text(failure.toString(), Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
            TextButton({ errorState.value = null; reload++ }, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.retry)) }
        }
        if (items?.isEmpty() == true) {
            Text(stringResource(R.string.wanted_empty), Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(items.orEmpty(), key = WantedItem::id) { item ->
                ListItem(
                    headlineContent = { Text(item.title) },
                    supportingContent = { Text(item.detail) },
                    trailingContent = {
                        IconButton({
                            SuspendBlockActionB(1).apply {
                                this.scope = taskScope
                                this.context = context
                                str = started
                                state = selection
                                value = ListItem(arrayOf(item.id))
                                extra = graph.container
                                source = server
                            }.invoke()
                        }) { Icon(Icons.Filled.Search, stringResource(R.string.search)) }
                    },
                )
            }
            if (items.orEmpty().size < total) {
                item {
                    TextButton({
                        page.count += 1
                        loadMore = scope.launch {
                            SearchActionsKt.loadItems(graph.container, server, itemsState, page, errorState, cutoffValue, totalState, selection, false)
                            // A page that failed is the one the next "Load more" asks for.
                            if (errorState.value != null) page.count -= 1
                        }
                    }, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.wanted_more)) }
                }
            }
        }
    }
    if (confirmAll) {
        AlertDialog(
            onDismissRequest = { confirmAll = false },
            text = {
                callSlot(ComposeLambdaSlot(22).apply { `$capture_1` = server; `$capture_2` = cutoffState; `$capture_3` = totalState })
            },
            confirmButton = { TextButton({ confirmAll = false; searchAll() }) { Text(stringResource(R.string.search)) } },
            dismissButton = { TextButton({ confirmAll = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
