/*
 * The season screen (SeasonRoute; a season row of the series details opens it, NavRouteDispatcher kind 3
 * calls it as FloatFormat.SeasonScreen): it loads the season's episodes of Sonarr (ApiClient.getEpisodesBySeries)
 * with their files (getEpisodeFile) and hands them to the first commit's ScreenContentLambda2 kind 2 (the error
 * card with its retry, the spinner, "No episodes", else the rows of ScreenContentLambda4 kind 3, which play an
 * episode by the series' ids and title, so the series is loaded too). The top bar searches the season
 * (SearchSeasonsJob, telling "Search started"), opens its releases (SeasonReleasesRoute) and monitors all episodes
 * (mapEpisodeIds). ActionItem is the EpisodeSearch command's body (kind 10: the episode ids), and
 * SeasonSearchRequest the SeasonSearch command's (SearchSeasonsJob).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.SeasonReleasesRoute
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

/** A command body the Sonarr client sends (kind 10: EpisodeSearch's episode ids). */
class ActionItem(@JvmField val kind: Int) : (JsonObjectBuilder) -> Unit {
    @JvmField var payload: List<Int> = emptyList()

    override fun invoke(body: JsonObjectBuilder) {
        body.put("episodeIds", JsonArray(payload.map { JsonPrimitive(it) }))
    }
}

/** The SeasonSearch command's body (SearchSeasonsJob): season is the series id, round the season number. */
class SeasonSearchRequest : (JsonObjectBuilder) -> Unit {
    @JvmField var season: Int = 0
    @JvmField var round: Int = 0

    override fun invoke(body: JsonObjectBuilder) {
        body.put("seriesId", JsonPrimitive(season))
        body.put("seasonNumber", JsonPrimitive(round))
    }
}

/** One episode of the season and its file (null without one): an element of the list ScreenContentLambda2 kind 2 reads. */
internal class SeasonEpisode(@JvmField val episode: Episode, @JvmField val file: EpisodeFile?)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeasonScreen(serverId: String, seriesId: Int, season: Int) {
    val graph = AppGraph.from(LocalContext.current)
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val server = graph.serverStore.servers.value.firstOrNull { it.id == serverId } ?: return ServerNotFound()
    val client = remember(server) { graph.seriesClient(server) }
    val scope = rememberCoroutineScope()
    val callbacks = remember(scope) { ScopeImpl(scope.coroutineContext) }
    val series = remember { MutableStateAdapter.of<SeriesItem?>(null) }
    val episodes = remember { MutableStateAdapter.of<List<SeasonEpisode>?>(null) }
    val error = remember { MutableStateAdapter.of<ErrorState?>(null) }
    val reload = remember { IntStateCallback(0) }
    LaunchedEffect(reload.intValue) {
        try {
            series.value = client.getSeries(seriesId)
            episodes.value = client.getEpisodesBySeries(seriesId).filter { it.seasonNumber == season }.sortedBy { it.episodeNumber }
                .map { SeasonEpisode(it, it.episodeFileId?.takeIf { id -> it.hasFile && id > 0 }?.let { id -> client.getEpisodeFile(id) }) }
        } catch (failure: Exception) {
            error.value = ErrorMessages.from(failure)
        }
    }
    val context = LocalContext.current
    fun run(job: suspend () -> Unit) {
        scope.launch {
            runCatching { job() }.onFailure { error.value = ErrorMessages.from(it) }
            reload.intValue++
        }
    }
    val title = SeriesScreens.seasonLabel(season, ComposerAdapter.of(currentComposer))
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            actions = {
                IconButton({
                    scope.launch {
                        NotifyingAction({ SearchSeasonsJob(client, seriesId, season).searchSeason() }, context,
                            context.getString(R.string.movie_search_started), null, false, null, null).invoke(this)
                    }
                }) { Icon(Icons.Filled.Search, stringResource(R.string.search)) }
                IconButton({ navigator?.navigate(SeasonReleasesRoute().also { it.serverId = serverId; it.seriesId = seriesId; it.season = season; it.title = title }) }) {
                    Icon(Icons.Filled.List, stringResource(R.string.movie_interactive))
                }
                TextButton({ run { mapEpisodeIds(client, episodes.value.orEmpty().map { it.episode }, true) } }) {
                    Text(stringResource(R.string.series_monitor_all))
                }
            },
        )
        // The tree's Season is another record (Cleanuparr's statistics), so extra stays null; the rows take the
        // season from their episodes, the server from the client and the series from the last state.
        ScreenContentLambda2(2).also {
            it.config = server
            it.subject = context
            it.scope = callbacks
            it.service = client
            it.primaryState = episodes
            it.secondaryState = error
            it.handler = reload
            it.quaternaryState = series
        }.invoke(null, ComposerAdapter.of(currentComposer), 0)
    }
}
