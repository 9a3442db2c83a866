/*
 * The season screen (SeasonRoute; a season row of the series details opens it, NavRouteDispatcher kind 3
 * calls it as FloatFormat.SeasonScreen). The first commit's body for it (ScreenContentLambda2 kind 2 with
 * its episode rows, ScreenContentLambda4 kind 3) does not compile yet or is not in the tree, so this is the
 * thinnest screen over its first-commit jobs: the season's episodes of Sonarr (ApiClient.getEpisodesBySeries)
 * with their files (getEpisodeFile); the top bar searches the season (SearchSeasonsJob, telling "Search started"),
 * opens its releases (SeasonReleasesRoute) and monitors all episodes (mapEpisodeIds), and per episode the
 * switch monitors or unmonitors it and the search button searches it (MovieSearchLauncher kinds 1 and 0 run
 * EpisodeSearchJob modes 1 and 0 and tell the result), the
 * release and subtitle buttons open its releases (EpisodeReleasesRoute) and, with a Bazarr server, its subtitle
 * search on that server (SubtitleSearchRoute). ActionItem is the EpisodeSearch command's body (kind 10: the episode ids), and
 * SeasonSearchRequest the SeasonSearch command's (SearchSeasonsJob).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.EpisodeReleasesRoute
import com.raldevex.arrctrl.ui.nav.SeasonReleasesRoute
import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute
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

/** One episode of the season and its file (null without one). */
private class SeasonEpisode(val episode: Episode, val file: EpisodeFile?)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeasonScreen(serverId: String, seriesId: Int, season: Int) {
    val graph = AppGraph.from(LocalContext.current)
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val server = graph.serverStore.servers.value.firstOrNull { it.id == serverId } ?: return
    val bazarr = graph.serverStore.servers.value.firstOrNull { it.type == ServerType.BAZARR }
    val client = remember(server) { graph.seriesClient(server) }
    val scope = rememberCoroutineScope()
    var episodes by remember { mutableStateOf<List<SeasonEpisode>?>(null) }
    var error by remember { mutableStateOf<ErrorInfo?>(null) }
    var reload by remember { mutableIntStateOf(0) }
    LaunchedEffect(reload) {
        try {
            episodes = client.getEpisodesBySeries(seriesId).filter { it.seasonNumber == season }.sortedBy { it.episodeNumber }
                .map { SeasonEpisode(it, it.episodeFileId?.takeIf { id -> it.hasFile && id > 0 }?.let { id -> client.getEpisodeFile(id) }) }
        } catch (failure: Exception) {
            error = ServerProbe.classifyError(failure)
        }
    }
    val context = LocalContext.current
    // An episode's search (kind 0) or monitor change (kind 1), with its message, through MovieSearchLauncher.
    fun launch(kind: Int, episode: Episode) = MovieSearchLauncher(kind.toByte()).also {
        it.item = episode
        it.scope = client
        it.context = context
        it.coroutineScope = scope
        it.onSuccess = SuspendBlock { reload++; kotlin.Unit }
        it.onFailure = SuspendBlock { reload++; kotlin.Unit }
    }.invoke()
    fun run(job: suspend () -> Unit) {
        scope.launch {
            runCatching { job() }.onFailure { error = ServerProbe.classifyError(it) }
            reload++
        }
    }
    val title = stringResource(R.string.season_n, season)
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
                TextButton({ run { mapEpisodeIds(client, episodes.orEmpty().map { it.episode }, true) } }) {
                    Text(stringResource(R.string.series_monitor_all))
                }
            },
        )
        val shown = episodes
        when {
            shown == null && error != null -> Arrangements2.errorContent(server, error!!, null, androidx.compose.runtime.currentComposer, 0)
            shown == null -> Progress.circular(null, 0L, 0f, 0L, 0, 0f, androidx.compose.runtime.currentComposer, 0, 63)
            shown.isEmpty() -> EmptyState(ErrorIcons.error().imageVector, stringResource(R.string.season_no_episodes), null)
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(shown, key = { it.episode.id }) { entry ->
                    val episode = entry.episode
                    val name = "${episode.episodeNumber}. ${episode.title.orEmpty()}"
                    ListItem(
                        { Text(name) },
                        supportingContent = {
                            Column {
                                Text(entry.file?.let { listOfNotNull(it.quality, it.relativePath).joinToString(" \u00B7 ") }
                                    ?: stringResource(R.string.wanted_missing))
                                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                    IconButton({ launch(0, episode) }) {
                                        Icon(Icons.Filled.Search, stringResource(R.string.search))
                                    }
                                    IconButton({ navigator?.navigate(episodeReleases(serverId, episode.id, "$title $name")) }) {
                                        Icon(Icons.Filled.List, stringResource(R.string.movie_interactive))
                                    }
                                    if (bazarr != null) TextButton({ navigator?.navigate(SubtitleSearchRoute(bazarr.id, null, seriesId, episode.id, name)) }) {
                                        Text(stringResource(R.string.detail_subtitles))
                                    }
                                }
                            }
                        },
                        trailingContent = { Switch(episode.monitored, { launch(1, episode) }) },
                        modifier = Modifier.padding(horizontal = 4.dp),
                    )
                }
            }
        }
    }
}

private fun episodeReleases(serverId: String, episodeId: Int, title: String) = EpisodeReleasesRoute().also {
    it.serverId = serverId
    it.episodeId = episodeId
    it.title = title
}
