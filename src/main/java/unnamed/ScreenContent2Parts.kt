/*
 * The lambdas ScreenContentLambda2's bodies build: the artist search (SearchLambda kind 0), an error card's
 * retry (ReportLambda kind 8), the series settings rows' changes (SeriesEditLambda kinds 0-3: monitored,
 * quality profile, series type, season folder, each saved with its message and a reload), the root folder
 * pick of both settings forms (RootFolderLambda kinds 2 and 25: a new path waits in the pending state for
 * the move question) and the season's episode rows (ScreenContentLambda4 kind 3, written from the season screen's
 * jobs: no file holds its body).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Kind 0: the artist search, the first commit's ArtistAddLambda kind 0 (the query looked up on Lidarr into the results).
 * Kind 1 is the click of ComposeLambda kind 3's search button on Bazarr (its captures below); its body is in no file.
 */
class SearchLambda(@JvmField val kind: Byte) : SuspendFunction, l61 {
    @JvmField var episode: Any? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var queryState: MutableState<*>? = null
    @JvmField var savingState: ItemsFlow? = null
    @JvmField var errorState: ItemsFlow? = null
    @JvmField var api: LidarrArtistApi? = null
    @JvmField var resultsState: ItemsFlow? = null
    @JvmField var flag: Any? = null
    @JvmField var state: Any? = null
    @JvmField var source: DetailRequest? = null
    @JvmField var monitorState: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var flagTwo: Any? = null

    override fun a(): Any = throw UnsupportedOperationException("SearchLambda kind $kind: body not in the decompiled tree")

    override fun invoke(actionScope: Any?): Any? = ArtistAddLambda(0).also {
        it.subject = episode; it.scope = scope; it.first = queryState; it.second = savingState
        it.third = errorState; it.fourth = resultsState; it.fifth = api
    }.invoke(actionScope)
}

/** Kind 8: an error card's retry runs the screen's reload. */
class ReportLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var callback: Callback? = null

    override fun invoke(): Any {
        reload(callback)
        return kotlin.Unit
    }
}

class SeriesEditLambda(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var seriesApi: ApiClient? = null
    @JvmField var settings: SeriesItem? = null
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var callback: Callback? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val api = seriesApi!!
        val series = settings!!
        val save = MovieSuspendCall {
            when (kind.toInt()) {
                0 -> api.updateSeries(series, ConfigTransform(2).also { it.monitored = value as Boolean } as (MutableMap<String, JsonElement>) -> Unit)
                1 -> (ProfileSeriesCoroutine(api, series, value as Int, null, 2.toByte()) as suspend () -> Any?).invoke()
                2 -> api.updateSeries(series) { it["seriesType"] = JsonPrimitive(value as String) }
                else -> SeriesFolderUpdater(api, series, value as Boolean, 0).invoke()
            }
        }
        MovieDetailsKt.runWithToast(context!!, scope!!, callback!!, com.raldevex.arrctrl.R.string.saved, save)
        return kotlin.Unit
    }
}

class RootFolderLambda(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var settings: Any? = null
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(path: Any?): Any? {
        val current = when (val item = settings) {
            is Movie -> item.rootFolderPath
            else -> (item as SeriesItem).rootFolderPath
        }
        if (path != current) state!!.value = path
        return kotlin.Unit
    }
}

/**
 * Kind 3: the season's episode rows (the elements are the season screen's SeasonEpisode): an episode's number,
 * title and file (or "Missing"); its search and its monitor switch (MovieSearchLauncher kinds 0 and 1, then the
 * reload), its releases (SuspendActionRunner 11: EpisodeReleasesRoute on the client's server, titled with the series'
 * title from secondState and the episode's label; it has no dialog of its own to close), its subtitle search (ResumeBlock 7) on the
 * first Bazarr server, and with a file its play in the player app (SuspendBlockAction 20, from the series that
 * secondState holds).
 */
class ScreenContentLambda4(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var season: Season? = null
    @JvmField var episodes: List<*>? = null
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var seriesApi: ApiClient? = null
    @JvmField var firstState: MutableState<*>? = null
    @JvmField var callback: Callback? = null
    @JvmField var secondState: MutableState<*>? = null

    override fun invoke(listScope: Any?): Any? {
        val client = seriesApi!!
        // An episode's search (kind 0) or monitor change (kind 1), with its message, then the season loaded again.
        fun launch(kind: Int, episode: Episode) = MovieSearchLauncher(kind.toByte()).also {
            it.item = episode
            it.scope = client
            it.context = context
            it.coroutineScope = scope
            it.onSuccess = SuspendBlock { reload(callback); kotlin.Unit }
            it.onFailure = it.onSuccess
        }.invoke()
        (listScope as LazyListScope).items(episodes!!.map { it as SeasonEpisode }, key = { it.episode.id }) { entry ->
            val navigator = NavLocals.LOCAL_NAVIGATOR.current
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
                            IconButton({
                                if (navigator != null) SuspendActionRunner(11).also {
                                    it.valueA = navigator; it.valueB = client.config; it.valueC = episode; it.valueD = MutableStateAdapter.of<Any?>(null); it.valueE = secondState
                                }.invoke()
                            }) {
                                Icon(Icons.Filled.List, stringResource(R.string.movie_interactive))
                            }
                            val bazarr = AppGraph.from(context).serverStore.servers.value.firstOrNull { it.type == ServerType.BAZARR }
                            if (bazarr != null) {
                                TextButton({
                                    ResumeBlock(7).also {
                                        it.target = navigator; it.context = bazarr; it.extra = episode.seriesId; it.scope = episode.id; it.extra2 = name
                                    }.invoke()
                                }) {
                                    Text(stringResource(R.string.detail_subtitles))
                                }
                            }
                            val series = secondState!!.value
                            if (entry.file != null && series != null) {
                                IconButton({
                                    SuspendBlockAction(20).also { it.stateA = context; it.stateB = series; it.stateC = episode }.invoke()
                                }) { Icon(Icons.Filled.PlayArrow, stringResource(R.string.play)) }
                            }
                        }
                    }
                },
                trailingContent = { Switch(episode.monitored, { launch(1, episode) }) },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
        return kotlin.Unit
    }
}
