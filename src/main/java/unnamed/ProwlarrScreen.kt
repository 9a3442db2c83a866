/*
 * The Prowlarr screen (ProwlarrRoute; the More tab opens it): the chosen Prowlarr server's indexers, each
 * with its kind, its backoff ("Failing since", while Prowlarr holds it back), an enable switch and a test
 * button with the test's answer; a search across the enabled indexers whose results can be grabbed; and
 * each indexer's statistics. All of it goes through IndexerApiClient; the search and the grab run the first
 * commit's PageLoadingCoroutine kinds 9 and 8. The switch runs the first commit's
 * ReportingTask (change, then reload through reloadIndexers). An indexer's name, failure lines, Test
 * (RecentPathsCoroutine variant 2) and answer are the first commit's ComposeLambda kind 4; the list is its kind 1
 * (loading, error, empty, or ContentLambda2 kind 2's count and rows, each an IndexerRow). The search and the
 * statistics lists are not in the tree, so this screen draws them itself (a failed statistics load shows its error).
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the indexers into indexers (a List<IndexerInfo>) and clears error, or puts what failed (an ErrorInfo) in error. */
@Suppress("UNCHECKED_CAST")
suspend fun reloadIndexers(api: IndexerApiClient, indexers: StateHolder<*>, error: StateHolder<*>) {
    try {
        (indexers as StateHolder<Any?>).value = api.getIndexers()
        (error as StateHolder<Any?>).value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        (error as StateHolder<Any?>).value = ServerProbe.classifyError(e)
    }
}

@Composable
fun ProwlarrScreen() = ServiceScreen(ServerType.PROWLARR, R.string.service_prowlarr) { server, graph -> IndexerPanels(server, graph) }

@Composable
private fun IndexerPanels(server: ServerConfig, graph: AppGraph) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val api = remember(server) { IndexerApiClient().apply { baseUrl = server; httpClient = graph.client } }
    val indexers = remember(server) { MutableStateAdapter.of<List<IndexerInfo>?>(null) }
    val error = remember(server) { MutableStateAdapter.of<ErrorInfo?>(null) }
    val stats = remember(server) { mutableStateOf<List<IndexerStats>>(emptyList()) }
    val statsError = remember(server) { mutableStateOf<ErrorInfo?>(null) }
    val query = SavedStates.saved { "" }
    val results = remember(server) { MutableStateAdapter.of<List<StatusSource>?>(null) }
    val searching = remember { MutableStateAdapter.of(false) }
    val searchError = remember(server) { MutableStateAdapter.of<LoadError?>(null) }
    val focus = LocalFocusManager.current
    val grabbedKeys = remember(server) { mutableStateOf(emptySet<Any?>()) }
    val grabbed = stringResource(R.string.history_grabbed)
    LaunchedEffect(api) {
        reloadIndexers(api, indexers, error)
        stats.value = runCatching { api.getIndexerStats() }.onFailure { statsError.value = ServerProbe.classifyError(it) }.getOrDefault(emptyList())
    }
    val tab = rememberSaveable { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        PanelTabs(tab, listOf(R.string.prowlarr_indexers, R.string.search, R.string.stats_title))
        when (tab.intValue) {
            // The first commit's indexer list (ComposeLambda kind 1): the load's error, the spinner, none, or the rows
            // (ContentLambda2 kind 2: the count, then an IndexerRow each).
            0 -> Box(Modifier.weight(1f)) {
                ComposeLambda(1).also {
                    it.first = server; it.second = scope.asCi0(); it.third = indexers; it.fourth = error; it.sixth = api; it.seventh = context
                }.invoke(this, ComposerAdapter.of(currentComposer), 0)
            }
            1 -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        val search = ArtistAddLambda(6).also {
                            it.subject = focus; it.scope = scope; it.first = query; it.second = searching
                            it.third = searchError; it.fourth = results; it.fifth = api
                        }
                        // The keyboard's search key searches too, as the add screens' search fields do.
                        OutlinedTextField(query.value, { query.value = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.prowlarr_search)) }, singleLine = true,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = { if (!searching.value) search.invoke(null) }))
                        TextButton(enabled = query.value.isNotBlank() && !searching.value, onClick = { search.invoke(null) }) { Text(stringResource(R.string.search)) }
                    }
                }
                searchError.value?.let { item { Text(ErrorMessages.describe(it, ServerType.PROWLARR, currentComposer), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) } }
                searchResults(results.value, searching.value, grabbedKeys.value) { release ->
                    scope.launch(block = PageLoadingCoroutine(api, release, context, grabbed, grabbedKeys, 8.toByte()) as suspend CoroutineScope.() -> Unit)
                }
            }
            // A failed load shows through the first commit's error view, as Bazarr's tabs show theirs.
            else -> statsError.value?.let { Arrangements2.errorContent(server, it, null, ComposerAdapter.of(currentComposer), 0) } ?: LazyColumn(Modifier.fillMaxSize()) {
                items(stats.value, key = { it.id }) { stat ->
                    ListItem(
                        headlineContent = { Text(stat.name) },
                        supportingContent = {
                            Text(stringResource(R.string.prowlarr_stats_line, pluralStringResource(R.plurals.prowlarr_stats_queries, stat.numberOfQueries, stat.numberOfQueries),
                                pluralStringResource(R.plurals.prowlarr_stats_grabs, stat.numberOfGrabs, stat.numberOfGrabs), stat.numberOfFailedQueries, stat.averageResponseTime))
                        },
                    )
                }
            }
        }
    }
}

/**
 * An indexer's row (ContentLambda2 kind 2's ItemBlock kind 0, whose captures row holds: the scope second, the context
 * third, the indexers' and error states fifth and sixth, the client seventh): the first commit's indexer column
 * (ComposeLambda kind 4: its name, failure lines, Test and the answer), its kind, and its enable switch, which runs
 * ReportingTask.
 */
@Composable
internal fun IndexerRow(row: ItemBlock, indexer: IndexerInfo) {
    val scope = row.second as ci0
    val api = row.seventh as IndexerApiClient
    val context = row.third as Context
    val result = remember(indexer.id) { MutableStateAdapter.of<Any?>(null) }
    val testing = remember(indexer.id) { MutableStateAdapter.of<Any?>(false) }
    Row(Modifier.semantics { isTraversalGroup = true }, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            ComposeLambda(4).also {
                it.sixth = indexer; it.second = scope; it.fifth = api; it.first = stringResource(R.string.prowlarr_test_ok)
                it.seventh = context; it.third = testing; it.fourth = result
            }.invoke(this, ComposerAdapter.of(currentComposer), 0)
            Text(listOfNotNull(indexer.definitionName, indexer.protocol, indexer.privacy).joinToString(" · "), Modifier.padding(horizontal = 24.dp))
        }
        Switch(checked = indexer.enabled, onCheckedChange = { enabled ->
            scope.launch { ReportingTask(api, indexer, enabled, row.fifth as StateHolder<*>, row.sixth as StateHolder<*>, context).run() }
        }, Modifier.padding(end = 16.dp))
    }
}

/** The search's results, each with its indexer, size, age and peers, and a Grab button (Grabbed once grabbed). */
private fun LazyListScope.searchResults(results: List<StatusSource>?, searching: Boolean, grabbed: Set<Any?>, onGrab: (StatusSource) -> Unit) {
    if (searching) {
        item { Text(stringResource(R.string.release_searching), Modifier.padding(16.dp)) }
    } else if (results != null && results.isEmpty()) {
        item { Text(stringResource(R.string.release_none), Modifier.padding(16.dp)) }
    }
    // A result is its indexer and guid, as the grab names it: one torrent may come from two indexers.
    items(results.orEmpty(), key = { "release${it.indexerId}:${it.guid}" }) { release ->
        ListItem(
            headlineContent = { Text(release.title) },
            supportingContent = {
                Text(listOfNotNull(
                    release.indexer,
                    UiSupport.formatSize(release.size),
                    release.ageHours?.let { SeriesScreens.formatRelativeTime(System.currentTimeMillis() - (it * 3_600_000).toLong()) },
                    release.seeders?.let { "$it/${release.leechers ?: 0}" },
                ).joinToString(" · "))
            },
            trailingContent = {
                val done = release.guid in grabbed
                TextButton(onClick = { onGrab(release) }, enabled = !done) { Text(stringResource(if (done) R.string.history_grabbed else R.string.prowlarr_grab)) }
            },
        )
    }
}
