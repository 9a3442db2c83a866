/*
 * The names MediaActionCoroutine's commands (and SuspendBlockActionB, which launches the search) give the tree's
 * clients and records: a movie's rename through the Radarr client, a series' through the Sonarr client, the artist
 * list's refresh through the Lidarr client, and the command bodies they send: RenameRequest (the renamed files of a
 * movie or a series) and SearchRequest (the episodes or albums searched). ListItem is the wanted items the search
 * hands on, ResetState the empty selection left after it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

typealias MediaServerClient = MovieApi
typealias MediaFolder = Movie
typealias MediaFile = RenameResult
typealias VideoServerClient = ApiClient
typealias VideoFolder = SeriesItem
typealias VideoFile = RenamePreview
typealias MusicServerClient = LidarrArtistApi
typealias OperationInput = MovieApi

/** The RenameFiles command's body: kind 0 names the movie (movieId), kind 1 the series (seriesId), with the file ids. */
class RenameRequest(private val kind: Byte) : (JsonObjectBuilder) -> Unit {
    @JvmField var targetId: Int = 0
    @JvmField var fileIds: List<Int> = emptyList()

    override fun invoke(builder: JsonObjectBuilder) {
        builder.put(if (kind.toInt() == 0) "movieId" else "seriesId", JsonPrimitive(targetId))
        builder.put("files", JsonArray(fileIds.map { JsonPrimitive(it) }))
    }
}

/** A search command's body: kind 3 searches albums (albumIds), the others episodes (episodeIds). */
class SearchRequest(private val kind: Byte) : (JsonObjectBuilder) -> Unit {
    @JvmField var items: List<*> = emptyList<Int>()

    override fun invoke(builder: JsonObjectBuilder) {
        builder.put(if (kind.toInt() == 3) "albumIds" else "episodeIds", JsonArray(items.map { JsonPrimitive(it as Int) }))
    }
}

/** The artist list's refresh, run in a scope of its own: the artists and the ids with something queued (loadArtistPair). */
class RefreshBlock(
    private val api: LidarrArtistApi,
    private val artists: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val monitoredIds: MutableState<Any?>,
    private val loaded: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = scope.loadArtistPair(
        api, artists as MutableState<List<Artist>>, error as MutableState<ErrorState?>,
        monitoredIds as MutableState<Set<Int>>, loaded as MutableState<Boolean>,
    )
}

/** The wanted items a search is started for: their ids. */
class ListItem(@JvmField val entries: Array<Any?>)

/** The selection a finished search leaves: none. */
object ResetState {
    @JvmField val INITIAL: Set<Int> = SearchActionsKt.activeStates
}
