/*
 * Wraps the queue, history, library, episode and manual-import endpoints of a media server behind
 * suspend functions that return flat Kotlin items. Every call follows the same path: build a URL
 * with the configured instance, get an HTTP client for that instance, run the request on the IO
 * dispatcher, then map the JSON objects into items, dropping any record that has no id. The server
 * type decides which include flags are sent and which nested objects supply the title and
 * subtitle. Both lateinit properties must be set before any method runs. Manual import is a
 * two-step flow, where the files read by getManualImportItems are posted back by postManualImport.
 */
package unnamed

import java.net.URLEncoder
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Holds no cached data, so every call goes to the server, and the mode checks re-read the instance
 * each time they are evaluated.
 */
class ArrQueueApi {

    /**
     * Supplies the server type and the base URL that every endpoint string is appended to; reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var instance: ApiUrlConfig
    /**
     * Gives the client for the current instance on each getClient call, so swapping the instance
     * also changes which client is used.
     */
    lateinit var clientProvider: ClientFactory

    /**
     * Artist mode and series mode exclude each other, and anything else is handled as movie mode
     * in the when blocks below.
     */
    fun isSeriesMode(): Boolean = instance.type == ServerType.SONARR
    fun isArtistMode(): Boolean = instance.type == ServerType.LIDARR

    fun getClient(): HttpClient = clientProvider.clientFor(instance)

    /**
     * Returns every episode of one series in season order, then episode order within a season.
     */
    suspend fun getEpisodes(seriesId: Int): List<EpisodeItem> {
        val client = getClient()
        val request = requestWithHeader(instance.buildUrl("/episode?seriesId=$seriesId"), "Accept", "application/json")
        val json = withContext(Dispatchers.IO) { client.executeJson(request) }
        // Records without an id are dropped; a missing season or episode number becomes 0, so such
        // rows sort ahead of season 1.
        return json.objects()
            .mapNotNull { item ->
                val id = item.getInt("id") ?: return@mapNotNull null
                EpisodeItem(
                    id = id,
                    seasonNumber = item.getInt("seasonNumber") ?: 0,
                    episodeNumber = item.getInt("episodeNumber") ?: 0,
                    title = item.getString("title"),
                    hasFile = item.getBoolean("hasFile") ?: false
                )
            }
            .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
    }

    suspend fun getQueue(): List<QueueItem> {
        // Asks the server to embed the related artist and album, series and episode, or movie
        // objects, so the titles below can be read without further requests.
        val inc = when {
            isArtistMode() -> "includeArtist=true&includeAlbum=true"
            isSeriesMode() -> "includeSeries=true&includeEpisode=true"
            else -> "includeMovie=true"
        }
        // Only the first page of up to 200 records is requested, so queue entries beyond that are
        // not returned.
        val endpoint = "/queue?page=1&pageSize=200&$inc"
        val client = getClient()
        val request = requestWithHeader(instance.buildUrl(endpoint), "Accept", "application/json")
        val json = withContext(Dispatchers.IO) { client.executeJson(request) }
        // A response that is not a JSON object yields a null receiver here, which the helper chain
        // turns into an empty record list.
        val records = (json as? JsonObject).getElement("records")
        return records.objectList().mapNotNull qm@{ item ->
            val id = item.getInt("id") ?: return@qm null

            // The queue record's own title is the fallback headline when the nested media object
            // has none, and it is also passed on as artist in every mode.
            val fallbackTitle = item.getString("title") ?: ""

            val (title, subtitle) = when {
                isArtistMode() -> {
                    val artistName = item.getObject("artist").getString("artistName") ?: fallbackTitle
                    val albumName = item.getObject("album").getString("title")
                    Pair(artistName, albumName)
                }
                isSeriesMode() -> {
                    val seriesObj = item.getObject("series")
                    val episodeObj = item.getObject("episode")
                    // The episode's season wins, and the queue record's season is used only when
                    // the episode object lacks one.
                    val season = episodeObj.getInt("seasonNumber") ?: item.getInt("seasonNumber")
                    val ep = episodeObj.getInt("episodeNumber")
                    // Season 3, episode 7 formats as "S03E07"; Locale.ROOT keeps the digits ASCII
                    // whatever the device locale is.
                    val epCode = if (season != null && ep != null)
                        "S%02dE%02d".format(Locale.ROOT, season, ep) else null
                    val epTitle = episodeObj.getString("title")
                    val seriesTitle = seriesObj.getString("title") ?: fallbackTitle
                    // With code "S03E07" and title "Pilot" this gives "S03E07 · Pilot"; with
                    // neither part it is an empty string, which becomes a null subtitle.
                    val combined = listOfNotNull(epCode, epTitle).joinToString(" · ")
                    Pair(seriesTitle, combined.takeIf { it.isNotBlank() })
                }
                else -> {
                    val movieObj = item.getObject("movie")
                    val movieTitle = movieObj.getString("title") ?: fallbackTitle
                    // A year of 0 or below is treated as unknown and gives no subtitle.
                    val year = movieObj.getInt("year")?.takeIf { it > 0 }?.toString()
                    Pair(movieTitle, year)
                }
            }

            // The quality name sits two levels deep, under quality.quality.name; a missing level
            // gives null instead of failing.
            val quality = item.getObject("quality").getObject("quality").getString("name")
            // Missing sizes count as 0, so progress math on size and sizeLeft sees a finished or
            // empty download instead of null.
            val size = item.getLong("size") ?: 0L
            val sizeLeft = item.getLong("sizeleft") ?: 0L
            val timeLeftRaw = item.getString("timeleft")
            // Optional day count before the first '.', then hh:mm:ss with any fraction dropped
            val timeLeftSeconds = timeLeftRaw?.let { dur ->
                if (dur.isBlank()) null
                else {
                    var days = 0L
                    var hh = dur
                    // Only a '.' that comes before the first ':' marks days; a later '.' is a
                    // fraction of a second. When there is no colon, colon is -1 and no day part is
                    // split off.
                    val dot = dur.indexOf('.')
                    val colon = dur.indexOf(':')
                    if (dot != -1 && dot < colon) {
                        days = dur.substring(0, dot).toLongOrNull() ?: 0L
                        hh = dur.substring(dot + 1)
                    }
                    // For "1.02:03:04.5" this leaves days 1 and parts [2, 3, 4], giving 86400 +
                    // 7200 + 180 + 4 = 93784 seconds; "00:10:30" gives 630.
                    val parts = hh.substringBefore('.').split(":").mapNotNull { it.toLongOrNull() }
                    // Any other shape, such as "12.5" or a field that does not parse as a number,
                    // gives a null time left instead of a wrong count.
                    if (parts.size == 3) days * 86400 + parts[0] * 3600 + parts[1] * 60 + parts[2]
                    else null
                }
            }
            val status = item.getString("status") ?: ""
            val trackedDownloadStatus = item.getString("trackedDownloadStatus") ?: ""
            val trackedDownloadState = item.getString("trackedDownloadState") ?: ""
            val errorMessage = item.getString("errorMessage")

            // Each status group adds its message lines, or its title when it has no lines, and the
            // same text repeated across groups is kept once.
            val statusMessages = item
                .getElement("statusMessages")
                .objectList()
                .flatMap { sm ->
                    val msgs = sm.getElement("messages").stringList()
                    if (msgs.isEmpty()) listOfNotNull(sm.getString("title")) else msgs
                }
                .distinct()

            val downloadId = item.getString("downloadId")
            val protocol = item.getString("protocol")
            val downloadClient = item.getString("downloadClient")
            val indexer = item.getString("indexer")
            val outputPath = item.getString("outputPath")

            QueueItem(
                instance = instance,
                id = id,
                title = title,
                subtitle = subtitle,
                artist = fallbackTitle,
                quality = quality,
                size = size,
                sizeLeft = sizeLeft,
                timeLeft = timeLeftSeconds,
                status = status,
                trackedDownloadStatus = trackedDownloadStatus,
                trackedDownloadState = trackedDownloadState,
                statusMessages = statusMessages,
                errorMessage = errorMessage,
                downloadId = downloadId,
                protocol = protocol,
                downloadClient = downloadClient,
                indexer = indexer,
                outputPath = outputPath
            )
        }
    }

    /**
     * Sends a DELETE for one queue entry; the flags go to the server as query parameters, and no
     * response body is read.
     */
    suspend fun removeQueueItem(
        id: Int,
        removeFromClient: Boolean,
        blocklist: Boolean,
        skipRedownload: Boolean
    ) {
        val client = getClient()
        // skipRedownload is only sent as true when blocklist is also true; blocklist false with
        // skipRedownload true sends false.
        val endpoint =
            "/queue/$id?removeFromClient=$removeFromClient&blocklist=$blocklist&skipRedownload=${blocklist && skipRedownload}"
        val builder = RequestBuilder()
        builder.url(instance.buildUrl(endpoint))
        builder.delete()
        val request = builder.build()
        withContext(Dispatchers.IO) { client.execute(request) }
    }

    /**
     * Returns one page of history, newest first, together with the server's total record count for
     * paging.
     */
    suspend fun getHistory(page: Int, pageSize: Int): Pair<List<HistoryItem>, Int> {
        val inc = when {
            isArtistMode() -> {
                // In artist mode ElementMapper case 1 appends each value in statusValues as its own
                // repeated eventType parameter, such as "&eventType=1&eventType=2".
                val statuses = statusValues.joinToString("") { ElementMapper(1).invoke(it) as String }
                "includeArtist=true&includeAlbum=true$statuses"
            }
            isSeriesMode() -> "includeSeries=true&includeEpisode=true"
            else -> "includeMovie=true"
        }
        val client = getClient()
        val endpoint =
            "/history?page=$page&pageSize=$pageSize&sortKey=date&sortDirection=descending&$inc"
        val request = requestWithHeader(instance.buildUrl(endpoint), "Accept", "application/json")
        val json = withContext(Dispatchers.IO) { client.executeJson(request) }
        // As in getQueue, a non-object response gives empty records and leaves obj null for the
        // total below.
        val obj = json as? JsonObject
        val records = obj.getElement("records")

        val items = records
            .objectList()
            .mapNotNull qm@{ item ->
                val id = item.getInt("id") ?: return@qm null

                val (title, subtitle) = when {
                    isArtistMode() -> {
                        val artist = item.getObject("artist")
                        val album = item.getObject("album")
                        val artistName = artist.getString("artistName") ?: item.getString("sourceTitle") ?: ""
                        val albumTitle = album.getString("title")
                        Pair(artistName, albumTitle)
                    }

                    isSeriesMode() -> {
                        val episode = item.getObject("episode")
                        val seriesObj = item.getObject("series")
                        // The headline falls back from the series title to the release's source
                        // title, and then to an empty string, so it is never null.
                        val fab = seriesObj.getString("title") ?: item.getString("sourceTitle") ?: ""
                        val season = episode.getInt("seasonNumber")
                        val ep = episode.getInt("episodeNumber")
                        val epCode =
                            if (season != null && ep != null) "S%02dE%02d".format(Locale.ROOT, season, ep) else null
                        val epTitle = episode.getString("title")
                        val sub = listOfNotNull(epCode, epTitle)
                            .joinToString(" · ").takeIf { it.isNotBlank() }
                        Pair(fab, sub)
                    }

                    else -> {
                        val movie = item.getObject("movie")
                        val fab = movie.getString("title") ?: item.getString("sourceTitle") ?: ""
                        val year = movie.getInt("year")?.takeIf { it > 0 }?.toString()
                        Pair(fab, year)
                    }
                }

                // Artist mode defers to parseLidarrEventType; for the other modes, the import,
                // delete and rename events of both media kinds share one type, and unknown or
                // missing names become OTHER.
                val eventType = if (isArtistMode()) parseLidarrEventType(item.getString("eventType"))
                else when (item.getString("eventType")) {
                    "grabbed" -> HistoryEventType.GRABBED
                    "downloadFolderImported" -> HistoryEventType.IMPORTED
                    "seriesFolderImported" -> HistoryEventType.IMPORTED
                    "movieFolderImported" -> HistoryEventType.IMPORTED
                    "downloadFailed" -> HistoryEventType.FAILED
                    "downloadIgnored" -> HistoryEventType.IGNORED
                    "episodeFileDeleted" -> HistoryEventType.DELETED
                    "movieFileDeleted" -> HistoryEventType.DELETED
                    "episodeFileRenamed" -> HistoryEventType.RENAMED
                    "movieFileRenamed" -> HistoryEventType.RENAMED
                    else -> HistoryEventType.OTHER
                }
                val sourceTitle = item.getString("sourceTitle")

                val quality = item.getObject("quality").getObject("quality").getString("name")
                val dateStr = item.getString("date")
                // Offset timestamps first, plain instants as fallback
                val date = dateStr?.let {
                    // If both formats fail to parse, date is null instead of an exception ending
                    // the whole page.
                    runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
                        ?: runCatching { Instant.parse(it) }.getOrNull()
                }

                val data = item.getObject("data")
                // Failure or ignore details can sit under either key, and message is tried first.
                val message = data.getString("message") ?: data.getString("reason")
                // The id points at the parent media item, such as the series and not the episode,
                // and follows the same mode split as the titles.
                val mediaId = when {
                    isArtistMode() -> item.getInt("artistId")
                    isSeriesMode() -> item.getInt("seriesId")
                    else -> item.getInt("movieId")
                }

                HistoryItem(
                    instance = instance,
                    id = id,
                    eventType = eventType,
                    title = title,
                    subtitle = subtitle,
                    sourceTitle = sourceTitle,
                    quality = quality,
                    date = date,
                    message = message,
                    mediaId = mediaId
                )
            }

        // If the server omits totalRecords, the size of this page is used, so callers see no
        // further pages.
        val total = obj.getInt("totalRecords") ?: items.size
        return Pair(items, total)
    }

    /**
     * Lists the library for picking a target, with only id, title and a positive year kept, sorted
     * by title using plain String ordering.
     */
    suspend fun getLibraryItems(): List<LibraryItem> {
        val client = getClient()
        val endpoint = if (isSeriesMode()) "/series" else "/movie"
        val request = requestWithHeader(instance.buildUrl(endpoint), "Accept", "application/json")
        val json = withContext(Dispatchers.IO) { client.executeJson(request) }
        return json.objects()
            .mapNotNull { item ->
                val id = item.getInt("id") ?: return@mapNotNull null
                // Entries without a title are skipped, so every returned item has a sort key.
                val title = item.getString("title") ?: return@mapNotNull null
                val year = item.getInt("year")?.takeIf { it > 0 }
                LibraryItem(id, title, year)
            }
            .sortedBy(LibraryItem::title)
    }

    /**
     * Reads the files of one download that the server offers for manual import; each item keeps
     * the raw JSON so postManualImport can send its fields back unchanged.
     */
    suspend fun getManualImportItems(downloadId: String): List<ImportFile> {
        // The download id is URL-encoded because it is placed directly in the query string.
        val encodedId = URLEncoder.encode(downloadId, "UTF-8")
        val client = getClient()
        val endpoint = "/manualimport?downloadId=$encodedId&filterExistingFiles=true"
        val request = requestWithHeader(instance.buildUrl(endpoint), "Accept", "application/json")
        val json = withContext(Dispatchers.IO) { client.executeJson(request) }
        return json.objects().mapNotNull { file ->
            val path = file.getString("path") ?: return@mapNotNull null
            val movie = file.getObject("movie")
            val series = file.getObject("series")
            val episodes = file.getElement("episodes").objectList()
            // The display name falls back from relativePath to name, then to the last segment of
            // the path after '/'.
            val relativePath = file.getString("relativePath") ?: file.getString("name") ?: path.substringAfterLast("/")
            val size = file.getLong("size") ?: 0L
            val qualityName = file.getObject("quality").getObject("quality").getString("name")
            val rejections =
                file.getElement("rejections").objectList().mapNotNull { it.getString("reason") }

            // A positive year is added in parentheses, as in "Title (2010)"; otherwise the bare
            // title is kept.
            val movieTitle = movie.getString("title")?.let { title ->
                val year = movie.getInt("year")?.takeIf { it > 0 }
                if (year != null) "$title ($year)" else title
            }
            val seriesTitle = series.getString("title")

            val seasonNumber = file.getInt("seasonNumber")
            val episodeIds = episodes.mapNotNull { it.getInt("id") }
            // No episodes give null; one episode gives "S01E02 · Title"; several give codes joined
            // by commas, as in "S01E02, S01E03", with entries that lack numbers left out.
            val episodeDescription = episodes
                .takeIf { it.isNotEmpty() }
                ?.map { episode ->
                    val season = episode.getInt("seasonNumber")
                    val episodeNumber = episode.getInt("episodeNumber")
                    if (season != null && episodeNumber != null) {
                        "S%02dE%02d".format(Locale.ROOT, season, episodeNumber)
                    } else {
                        null
                    }
                }
                ?.filterNotNull()
                ?.let { codes ->
                    if (episodes.size == 1) {
                        listOfNotNull(
                            codes.singleOrNull(),
                            episodes[0].getString("title")
                        ).joinToString(" · ")
                    } else {
                        codes.joinToString(", ")
                    }
                }

            ImportFile(
                rawData = file,
                path = path,
                relativePath = relativePath,
                size = size,
                quality = qualityName,
                rejections = rejections,
                movieId = movie.getInt("id"),
                movieTitle = movieTitle,
                seriesId = series.getInt("id"),
                seriesTitle = seriesTitle,
                seasonNumber = seasonNumber,
                episodeIds = episodeIds,
                episodeDescription = episodeDescription
            )
        }
    }

    /**
     * Posts a single ManualImport command covering every given file, built from each file's raw
     * server data plus the target chosen in the item.
     */
    suspend fun postManualImport(files: ArrayList<ImportFile>, downloadId: String) {
        val payload = buildJsonObject {
            put("name", JsonPrimitive("ManualImport"))
            put("importMode", JsonPrimitive("auto"))
            putJsonArray("files") {
                files.forEach { file ->
                    add(buildJsonObject {
                        put("path", JsonPrimitive(file.path))
                        val raw = file.raw
                        // Optional fields are copied only when the raw record has them, so absent
                        // keys are left out of the payload instead of being sent as null.
                        raw["folderName"]?.let { put("folderName", it) }
                        raw["quality"]?.let { put("quality", it) }
                        // A missing languages list is sent as an empty array, missing indexerFlags
                        // as 0, and a missing downloadId as the one passed in.
                        put("languages", raw["languages"] ?: buildJsonArray { })
                        raw["releaseGroup"]?.let { put("releaseGroup", it) }
                        put("indexerFlags", raw["indexerFlags"] ?: JsonPrimitive(0))
                        put("downloadId", raw["downloadId"] ?: JsonPrimitive(downloadId))
                        if (isSeriesMode()) {
                            // In series mode the target is a series and its episode ids, and
                            // otherwise a movie id; an unset id is sent as 0.
                            put("seriesId", file.seriesId ?: 0)
                            putJsonArray("episodeIds") {
                                file.episodeIds.forEach { add(JsonPrimitive(it)) }
                            }
                            raw["releaseType"]?.let { put("releaseType", it) }
                        } else {
                            put("movieId", file.movieId ?: 0)
                        }
                    })
                }
            }
        }
        val client = getClient()
        val url = instance.buildUrl("/command")
        val builder = RequestBuilder()
        builder.url(url)
        // The payload is serialized to a JSON string and sent as a POST body with the JSON media
        // type; no response is read.
        val request = buildRequest(payload.toString(), JSON_MEDIA_TYPE, builder, "POST")
        withContext(Dispatchers.IO) { client.execute(request) }
    }

    companion object {
        /**
         * Exposed as a static field for Java callers; the values are sent unchanged as the event type
         * filter for artist-mode history.
         */
        @JvmField
        val statusValues = listOf(1, 2, 4, 5, 6, 7, 8, 10)
    }
}
