/*
 * The Bazarr overview (BazarrRoute, opened from the More tab), which the first commit holds no
 * top-level composable for: on the service screen (ServiceScreen), it keeps the states of the chosen Bazarr
 * server (the wanted movies and episodes, the providers, the language profiles, the movie history and the load error), loads them
 * through DetailRequest, and shows them under tabs. The wanted tab is ComposeContent kind 0 (the error
 * while nothing is loaded, the spinner until the first load ends, "No subtitles missing", else a card per
 * item with Search, Manual search and Hide); the providers tab is ContentLambda kind 0 (the spinner until
 * they load, "No subtitle providers set up", else a row per provider); while nothing is loaded, the other tabs show
 * the load's error as the wanted tab does.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CancellationException

/** What the overview shows of one Bazarr server. */
class BazarrOverview(
    val wanted: List<WantedSubtitles>,
    val providers: List<BazarrProvider>,
    val profiles: List<PageEntry>,
    val history: List<BazarrHistory>,
)

/** Loads the overview into overview, or what went wrong into error (submitFetch reloads it so too). */
suspend fun reloadDetail(api: DetailRequest, overview: MutableState<in BazarrOverview?>, error: MutableState<in ErrorInfo?>) {
    try {
        overview.value = BazarrOverview(
            api.fetchWantedMovies(0, -1) + api.fetchWantedEpisodes(0, -1),
            api.fetchProviders(),
            api.getLanguageProfiles(),
            api.fetchMovieHistory(0),
        )
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = ForecastErrors.from(e)
    }
}

@Composable
fun BazarrScreen() = ServiceScreen(ServerType.BAZARR, R.string.service_bazarr) { server, graph -> BazarrPanels(server, graph) }

@Composable
private fun BazarrPanels(server: ServerConfig, graph: AppGraph) {
    val api = remember(server) { DetailRequest(server, graph.httpFactory.clientFor(server)) }
    val overview = remember(server) { MutableStateAdapter.of<BazarrOverview?>(null) }
    val wanted = remember(server) { MutableStateAdapter.of<List<WantedSubtitles>?>(null) }
    val error = remember(server) { MutableStateAdapter.of<ErrorInfo?>(null) }
    // The tab outlives a rotation, as Prowlarr's does.
    val tab = rememberSaveable { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    LaunchedEffect(api) {
        reloadDetail(api, overview, error)
        wanted.value = overview.value?.wanted
    }
    Column(Modifier.fillMaxSize()) {
        PanelTabs(tab, listOf(R.string.subs_missing, R.string.bazarr_providers, R.string.bazarr_languages_title, R.string.activity_history))
        val loaded = overview.value
        val failure = error.value
        if (tab.intValue == 0) {
            Box(Modifier.fillMaxSize()) {
                val list = ComposeContent(0)
                list.first = ScopeImpl(scope.coroutineContext)
                list.second = navigator
                list.third = wanted
                list.fifth = error
                list.seventh = server
                list.ninth = api
                callScopedSlot(list, this)
            }
        } else if (loaded == null && failure != null) {
            Arrangements2.errorContent(server, failure, null, ComposerAdapter.of(currentComposer), 0)
        } else if (tab.intValue == 1) {
            val providers = ContentLambda(0.toByte())
            providers.first = remember(server) { MutableStateAdapter.of<BazarrSettings?>(null) }
            providers.second = loaded?.providers
            providers.third = server
            providers.fourth = remember(server) { MutableStateAdapter.of<BazarrProvider?>(null) }
            providers.invoke(object : DialogScope {}, ComposerAdapter.of(currentComposer), 0)
        } else if (loaded != null) {
            BazarrOverviewList(loaded, tab.intValue)
        }
    }
}

@Composable
private fun BazarrOverviewList(overview: BazarrOverview, tab: Int) {
    LazyColumn(Modifier.fillMaxSize()) {
        if (tab == 2) items(overview.profiles) { profile ->
            ListItem(headlineContent = { Text(profile.name) }, supportingContent = { Text(profile.items.joinToString(", ")) })
        }
        if (tab == 3) items(overview.history) { entry ->
            ListItem(
                headlineContent = { Text(entry.title) },
                supportingContent = { Text(listOfNotNull(entry.description ?: entry.language, entry.provider).joinToString(" \u00b7 ")) },
            )
        }
    }
}
