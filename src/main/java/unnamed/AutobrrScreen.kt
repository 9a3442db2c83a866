/*
 * The autobrr screen (AutobrrRoute; the More tab opens it): the chosen autobrr server's filters, each with
 * its priority and an enable switch that runs the first commit's ReportingTask (the change, then the
 * reload through reloadFilters); the release counters and the recent releases, a page at a time (the
 * first commit's LoadingToggleContinuation: mode 0 loads the first page again, mode 1 the next one,
 * through FilterReleaseLoader, with the loading flag up meanwhile); and the IRC networks with their
 * channels. All of it goes through FilterReleaseApi. The releases tab is the first commit's ComposeLambda kind 0
 * (the load's error, the spinner, none, or the list: ArtistAddLambda kind 1's rows and "More" footer); the filter
 * and network lists are not in the tree, so this screen draws them itself.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the filters into filters (a List<Filter>) and clears error, or puts the failure's text in error. */
@Suppress("UNCHECKED_CAST")
suspend fun reloadFilters(api: FilterReleaseApi, filters: StateHolder<*>, error: StateHolder<*>) {
    try {
        (filters as StateHolder<Any?>).value = api.getFilters()
        (error as StateHolder<Any?>).value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        (error as StateHolder<Any?>).value = errorMessage(e)
    }
}

/** The recent releases' pages, as LoadingToggleContinuation loads them. */
object FilterReleaseLoader {
    const val PAGE_SIZE = 25

    /**
     * Loads the first page again (reset) or the page after the releases shown into releases (a
     * List<AutobrrRelease>), the total count into total and clears error, or puts what failed (an ErrorInfo) in error;
     * called with its caller's continuation, it returns COROUTINE_SUSPENDED while it waits.
     */
    @JvmStatic
    fun load(releases: db2<*>, api: FilterReleaseApi, total: mn2, error: db2<*>, reset: Boolean, continuation: Continuation<Any?>): Any? =
        suspend {
            @Suppress("UNCHECKED_CAST")
            val shown = if (reset) emptyList() else (releases.value as List<AutobrrRelease>?).orEmpty()
            try {
                val page = api.getReleases(shown.size, PAGE_SIZE)
                // Releases seen meanwhile push the older ones back: the next page repeats some, each kept once, as the
                // history's pages are (TorrentForceStartJob); the total leaves out as many, which only a reload shows
                val merged = (shown + page.items).distinctBy { it.id }
                (releases as db2<Any?>).value = merged
                total.longValue = page.total - (shown.size + page.items.size - merged.size)
                (error as db2<Any?>).value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                (error as db2<Any?>).value = ServerProbe.classifyError(e)
            }
            g74.a
        }.startCoroutineUninterceptedOrReturn(continuation)
}

@Composable
fun AutobrrScreen() = ServiceScreen(ServerType.AUTOBRR, R.string.service_autobrr) { server, graph -> AutobrrPanels(server, graph) }

@Composable
private fun AutobrrPanels(server: ServerConfig, graph: AppGraph) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val api = remember(server) { FilterReleaseApi().apply { baseUrl = server; httpClient = graph.client } }
    val filters = remember(server) { MutableStateAdapter.of<List<Filter>?>(null) }
    val error = remember(server) { MutableStateAdapter.of<String?>(null) }
    val stats = remember(server) { mutableStateOf<ReleaseStats?>(null) }
    val releases = remember(server) { MutableStateAdapter.of<List<AutobrrRelease>?>(null) }
    val total = remember(server) { mn2.of(0L) }
    val loading = remember(server) { MutableStateAdapter.of(false) }
    val releaseError = remember(server) { MutableStateAdapter.of<ErrorInfo?>(null) }
    val networks = remember(server) { mutableStateOf<List<IrcNetwork>>(emptyList()) }
    LaunchedEffect(api) {
        reloadFilters(api, filters, error)
        launchReleases(scope, loading, releases, api, total, releaseError, 0)
        stats.value = runCatching { api.getReleaseStats() }.getOrNull()
        networks.value = runCatching { api.getIrcNetworks() }.getOrDefault(emptyList())
    }
    val tab = rememberSaveable { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        PanelTabs(tab, listOf(R.string.autobrr_filters, R.string.autobrr_releases, R.string.autobrr_irc))
        if (tab.intValue == 1) {
            stats.value?.let { counts ->
                Text(
                    pluralStringResource(R.plurals.autobrr_stats, counts.total.toInt(), counts.total, counts.filtered, counts.filterRejected, counts.pushApproved, counts.pushRejected, counts.pushError),
                    Modifier.padding(16.dp),
                )
            }
            // The first commit's release list (ComposeLambda kind 0): the load's error, the spinner, none, or the pages.
            Box(Modifier.weight(1f)) {
                ComposeLambda(0).also {
                    it.first = server; it.second = scope.asCi0()
                    it.third = releases; it.fourth = releaseError; it.fifth = loading; it.sixth = api; it.seventh = total
                }.invoke(this, ComposerAdapter.of(currentComposer), 0)
            }
        } else LazyColumn(Modifier.fillMaxSize()) {
            error.value?.let { failure ->
                item {
                    LoadFailedRow(failure) { scope.launch { reloadFilters(api, filters, error) } }
                }
            }
            when (tab.intValue) {
                0 -> items(filters.value.orEmpty(), key = { it.id }) { filter ->
                    ListItem(
                        headlineContent = { Text(filter.name) },
                        supportingContent = { Text(stringResource(R.string.autobrr_priority, filter.priority)) },
                        trailingContent = {
                            Switch(checked = filter.enabled, onCheckedChange = { enabled ->
                                scope.launch { ReportingTask(api, filter, enabled, filters, error, context).run() }
                            })
                        },
                    )
                }
                else -> items(networks.value, key = { it.id }) { network ->
                    ListItem(
                        headlineContent = { Text(network.name) },
                        supportingContent = {
                            Column {
                                Text(listOfNotNull("${network.server}:${network.port}", network.currentNick).joinToString(" · "))
                                Text(
                                    stringResource(if (network.connected && network.healthy) R.string.autobrr_connected else R.string.autobrr_disconnected),
                                    color = if (network.connected && network.healthy) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                                )
                                network.connectionErrors.forEach { Text(it, color = MaterialTheme.colorScheme.error) }
                                network.channels.forEach { Text(it.name + if (it.monitoring) " ✓" else "") }
                            }
                        },
                    )
                }
            }
        }
    }
}

/** Runs LoadingToggleContinuation in scope: mode 0 the first page again, 1 the next page. */
internal fun launchReleases(scope: CoroutineScope, loading: db2<Boolean>, releases: db2<*>, api: FilterReleaseApi, total: mn2, error: db2<*>, mode: Int) {
    CoroutineBuilders.launch(scope, null, null, LoadingToggleContinuation(loading, releases, api, total, error, null, mode.toByte()), 3)
}

/** One release: its name, indexer and filter, when autobrr saw it, and what the filter and actions said. */
@Composable
internal fun ReleaseRow(release: AutobrrRelease) {
    ListItem(
        headlineContent = { Text(release.name) },
        supportingContent = {
            Column {
                Text(listOfNotNull(
                    release.indexer,
                    release.filter,
                    release.timestamp?.let { SeriesScreens.formatRelativeTime(it.toEpochMilli()) },
                ).joinToString(" · "))
                Text(
                    (listOf(release.filterStatus) + release.actionStatuses.map { it.status } + release.rejections + release.actionStatuses.flatMap { it.rejections })
                        .filter { it.isNotEmpty() }.joinToString(" · "),
                    color = if (release.filterStatus == "FILTER_APPROVED") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
            }
        },
    )
}
