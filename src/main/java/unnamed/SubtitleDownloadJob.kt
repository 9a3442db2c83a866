/*
 * Sends the removal of a subtitle of a movie or a series episode, and updates a torrent's tags on
 * its server. A removal builds a query URL from the subtitle's language, flags and path and sends
 * it as a DELETE on Dispatchers.IO, away from the caller's thread. A tag update posts removals
 * first and additions second. Each of those requests sends the torrent's hashes joined by "|" and
 * the tags joined by ",". (The store rewrite this file also held, DataStoreImpl's, stands in
 * BackupLoadJob.kt with the store's read.)
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubtitleDownloadJob(
        private val client: MediaSubtitleApi?,
        private val torrent: Torrent?,
        private val tagsToRemove: List<String>,
        private val tagsToAdd: List<String>,
        private val context: Context?,
    ) : suspend (CoroutineScope) -> Unit {
        /** The tag update as ResumeBlock case 17 builds it: launched, it runs updateTags. */
        constructor(context: Context, torrent: Torrent, tagsToRemove: List<String>, tagsToAdd: List<String>, completion: Continuation<*>?) :
            this(null, torrent, tagsToRemove, tagsToAdd, context)

        override suspend fun invoke(scope: CoroutineScope) = updateTags()

        /**
         * A non-null movieId picks the movie endpoint, and the episode ids are ignored. Otherwise
         * both seriesId and episodeId must be non-null, or the !! below throws
         * NullPointerException.
         */
        suspend fun downloadMovieSubtitle(movieId: Int?, request: SubtitleRequest, seriesId: Int?, episodeId: Int?) {
            val language = request.language
            val client = client!!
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
            val hash = torrent!!.hash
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
