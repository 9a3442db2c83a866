/*
 * The Bazarr overview (BazarrRoute, opened from the More tab), which the first commit holds no
 * top-level composable for: it keeps the states of the first Bazarr server (the wanted movies and
 * episodes, the providers, the language profiles, the movie history and the load error) and loads
 * them through DetailRequest. The body chooses as ComposeContent's wanted list (kind 0) does: the
 * error while nothing is loaded, the spinner until the first load ends, "No subtitles missing" for
 * an empty list, else the wanted rows; ComposeContent itself stays out (its other kinds wait on the
 * artist, subtitle-option and entry lambdas), and its row (MovieEditLambda kind 1) is not in the
 * tree: the row here shows the item and its missing languages, and Search runs the first commit's
 * SearchMissingContinuation (kind 0 for a movie, kind 1 for the episode's series), then reloads.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** What the overview shows of one Bazarr server. */
class BazarrOverview(
    val wanted: List<WantedSubtitles>,
    val providers: List<BazarrProvider>,
    val profiles: List<PageEntry>,
    val history: List<BazarrHistory>,
)

/** Loads the overview into overview, or the error's message into error (submitFetch reloads it so too). */
suspend fun reloadDetail(api: DetailRequest, overview: MutableState<in BazarrOverview?>, error: MutableState<in String?>) {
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
        error.value = errorMessage(e)
    }
}

@Composable
fun BazarrScreen() {
    val context = LocalContext.current
    val graph = remember { AppGraph.from(context) }
    val servers by graph.serverStore.servers.collectAsState()
    val server = servers.firstOrNull { it.type == ServerType.BAZARR } ?: return
    val api = remember(server) { DetailRequest(server, graph.httpFactory.clientFor(server)) }
    val overview = remember(server) { mutableStateOf<BazarrOverview?>(null) }
    val error = remember(server) { mutableStateOf<String?>(null) }
    val reload = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(api, reload.intValue) { reloadDetail(api, overview, error) }
    val startedMessage = stringResource(R.string.movie_search_started)
    val onSearch: (WantedSubtitles) -> Unit = { item ->
        val search = if (item.radarrId != null) SearchMissingContinuation(api, item.radarrId, null, 0)
        else SearchMissingContinuation(api, item.seriesId, null, 1)
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                (search as suspend () -> Any?).invoke()
                Toast.makeText(context, startedMessage, Toast.LENGTH_SHORT).show()
                reload.intValue++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, errorMessage(e), Toast.LENGTH_LONG).show()
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        ScreenTitleBar(stringResource(R.string.service_bazarr), null)
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val loaded = overview.value
            when {
                loaded == null && error.value != null ->
                    EmptyState(Icons.Filled.Info, stringResource(R.string.service_bazarr), error.value, Modifier.align(Alignment.TopCenter))
                loaded == null -> CircularProgressIndicator()
                else -> BazarrOverviewList(loaded, onSearch)
            }
        }
    }
}

@Composable
private fun BazarrOverviewList(overview: BazarrOverview, onSearch: (WantedSubtitles) -> Unit) {
    val missingFormat = stringResource(R.string.bazarr_missing)
    LazyColumn(Modifier.fillMaxSize()) {
        item { SectionTitle(stringResource(R.string.subs_missing)) }
        if (overview.wanted.isEmpty()) item { ListItem(headlineContent = { Text(stringResource(R.string.bazarr_nothing_wanted)) }) }
        items(overview.wanted) { item ->
            ListItem(
                headlineContent = { Text(item.title) },
                supportingContent = { Text(missingFormat.format(item.missing.joinToString(", ") { it.name })) },
                trailingContent = { TextButton(onClick = { onSearch(item) }) { Text(stringResource(R.string.search)) } },
            )
        }
        item { SectionTitle(stringResource(R.string.bazarr_providers)) }
        if (overview.providers.isEmpty()) item { ListItem(headlineContent = { Text(stringResource(R.string.bazarr_no_providers)) }) }
        items(overview.providers) { provider ->
            ListItem(headlineContent = { Text(provider.name) }, supportingContent = provider.status?.let { { Text(it) } })
        }
        item { SectionTitle(stringResource(R.string.bazarr_languages_title)) }
        items(overview.profiles) { profile ->
            ListItem(headlineContent = { Text(profile.name) }, supportingContent = { Text(profile.items.joinToString(", ")) })
        }
        item { SectionTitle(stringResource(R.string.activity_history)) }
        items(overview.history) { entry ->
            ListItem(
                headlineContent = { Text(entry.title) },
                supportingContent = { Text(listOfNotNull(entry.description ?: entry.language, entry.provider).joinToString(" \u00b7 ")) },
            )
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}
