/*
 * Sends subtitle-download requests for a movie or a series episode, updates a torrent's tags on
 * its server, and rewrites a store's value through a separate helper. A download builds a query
 * URL from the request's language, flags and path, then runs it on Dispatchers.IO, away from the
 * caller's thread. A tag update posts removals first and additions second. Each of those requests
 * sends the torrent's hashes joined by "|" and the tags joined by ",".
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SubtitleDownloadJob(
        private val client: MediaSubtitleApi,
        private val torrent: Torrent,
        private val tagsToRemove: List<String>,
        private val tagsToAdd: List<String>,
        private val context: Context,
    ) {
        /**
         * A non-null movieId picks the movie endpoint, and the episode ids are ignored. Otherwise
         * both seriesId and episodeId must be non-null, or the !! below throws
         * NullPointerException.
         */
        suspend fun downloadMovieSubtitle(movieId: Int?, request: SubtitleRequest, seriesId: Int?, episodeId: Int?) {
            val language = request.language
            if (movieId != null) {
                val httpClient = client.httpClient()
                val builder = RequestBuilder(10)
                // A null path is sent as an empty string rather than left out of the arguments.
                builder.url(client.buildUrl("/movies/subtitles",
                         "radarrid" to movieId.toString(),
                         "language" to language,
                         "hi" to MediaSubtitleApi.formatFlag(request.hearingImpaired),
                         "forced" to MediaSubtitleApi.formatFlag(request.forced),
                         "path" to (request.path ?: "")))
                RequestBuilder.configure(builder)
                val req = builder.build()
                withContext(Dispatchers.IO, ExecuteRequestBlock(httpClient, req, null, 0))
            } else {
                val series = seriesId!!
                val episode = episodeId!!
                val httpClient = client.httpClient()
                val builder = RequestBuilder(10)
                builder.url(client.buildUrl("/episodes/subtitles",
                         "seriesid" to series.toString(),
                         "episodeid" to episode.toString(),
                         "language" to language,
                         "hi" to MediaSubtitleApi.formatFlag(request.hearingImpaired),
                         "forced" to MediaSubtitleApi.formatFlag(request.forced),
                         "path" to (request.path ?: "")))
                RequestBuilder.configure(builder)
                val req = builder.build()
                withContext(Dispatchers.IO, ExecuteRequestBlock(httpClient, req, null, 0))
            }
        }

        /**
         * An empty tag list skips its request, so with both lists empty nothing is posted. For
         * tagsToAdd ["a", "b"] the tags value is "a,b".
         */
        suspend fun updateTags() {
            val hash = torrent.hash
            val api = TorrentUiUtils.serverManager(context).client(torrent.serverId)
            if (tagsToRemove.isNotEmpty()) {
                val torrentHashes = TorrentUiUtils.hashList(hash)
                val rem = arrayOf(
                     "hashes" to torrentHashes.joinToString("|"),
                     "tags" to tagsToRemove.joinToString(","))
                api.post("/torrents/removeTags", rem)
            }
             if (tagsToAdd.isEmpty()) return
             val hashes = TorrentUiUtils.hashList(hash).joinToString("|")
             val tags = tagsToAdd.joinToString(",")
             api.post("/torrents/addTags", arrayOf(
                  "hashes" to hashes,
                  "tags" to tags))
        }

    }

/**
 * Reads the current snapshot and runs the transform block in callerContext. It writes the result
 * back only when the result differs from the stored value, and returns it either way.
 */
suspend fun updateStoredData(store: al0, callerContext: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
    val current: mj0 = store.f(true, xj0(store, null, 3))
    val newData = withContext(callerContext, i(store, null, transform, current, null))
    val stored = current.b
    // The stored value must not have changed since it was read.
    if ((stored?.hashCode() ?: 0) != current.c) {
        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equal data skips the write entirely.
    if (current.b == newData) {
        return newData
    }
    store.h(newData, true)
    return newData
}
