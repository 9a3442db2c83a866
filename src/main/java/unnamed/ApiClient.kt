/*
 * Wraps a JSON-over-HTTP service for TV series as suspend functions that build OkHttp requests and
 * turn replies into the program's model types. Every call goes through buildClient, the getRequest
 * or postRequest builders, and then requestAny or execute, which block on the IO dispatcher and
 * throw on a non-success status. Read methods pass parsed elements to helpers such as parseSeries
 * and the private toEpisode extension, which fill defaults for missing fields and drop records
 * without an id. Write methods assemble bodies with buildJsonObject and send them by PUT, POST or
 * DELETE. The only state held is the injected factory and URL config, so methods can be called in
 * any order.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.net.URLEncoder
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state: every request resolves its URL through config.buildUrl and gets its
 * client from httpClientFactory.
 */
class ApiClient(
    val httpClientFactory: HttpClientFactory,
    val config: ApiUrlConfig,
) : ArrClient {
    /**
     * Asks the factory for a client on every call, and the default arguments of the request
     * helpers call it once per request unless a caller passes its own client.
     */
    fun buildClient(): OkHttpClient {
        return httpClientFactory.create(config)
    }

    companion object {
        val MEDIA_TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    }

    /**
     * Builds a GET for a service-relative path and asks for JSON through the Accept header.
     */
    private fun getRequest(path: String): Request =
        Request.Builder()
            .url(config.buildUrl(path))
            .header("Accept", "application/json")
            .build()

    /**
     * Serialises the object with toString into the POST body.
     */
    private fun postRequest(path: String, obj: JsonObject): Request =
        Request.Builder()
            .url(config.buildUrl(path))
            .post(obj.toString().toRequestBody(DefaultMediaTypes.JSON))
            .build()

    // Runs the call on the IO dispatcher and parses the response body as JSON.
    private suspend fun requestAny(request: Request, client: OkHttpClient = buildClient()): JsonElement =
        withContext(Dispatchers.IO) {
            // The use block closes the response even when the status check throws, which returns
            // the connection to the client's pool.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw HttpException(response.code, "HTTP ${response.code}")
                // An absent body becomes empty text before parsing, and a non-success status never
                // reaches this line.
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }

    // Runs the call on the IO dispatcher without reading a result.
    private suspend fun execute(request: Request, client: OkHttpClient = buildClient()) {
        withContext(Dispatchers.IO) {
            // The response is closed without its body being read, so any reply content is
            // discarded.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw HttpException(response.code, "HTTP ${response.code}")
            }
        }
    }

    /**
     * Expects the reply to be a JSON array and converts it to a list of objects through
     * asObjectList.
     */
    private suspend fun getArray(path: String, client: OkHttpClient = buildClient()): List<JsonObject> =
        requestAny(getRequest(path), client).asObjectList()

    /**
     * Sends the whole object as the PUT body; used by the series, editor and episode update calls
     * below.
     */
    suspend fun put(path: String, obj: JsonObject) {
        val client = buildClient()
        val req = Request.Builder()
            .url(config.buildUrl(path))
            .put(obj.toString().toRequestBody(MEDIA_TYPE_JSON))
            .build()
        execute(req, client)
    }

    /**
     * Copies the series' raw JSON into a mutable map so the caller can change or remove keys, then
     * sends the full object back, so untouched fields go out exactly as they were received.
     */
    suspend fun updateSeries(series: SeriesItem, edit: (MutableMap<String, JsonElement>) -> Unit) {
        val map = series.raw.toMutableMap()
        edit(map)
        // moveFiles=false is fixed in the query, so this path never asks for files to be moved.
        put("/series/${series.id}?moveFiles=false", JsonObject(map))
    }

    /**
     * Builds one bulk edit for many series; each null argument leaves its key out of the body.
     */
    suspend fun editSeries(
        seriesIds: List<Int>,
        monitored: Boolean? = null,
        qualityProfileId: Int? = null,
        rootFolderPath: String? = null,
        moveFiles: Boolean = false,
    ) {
        val body = buildJsonObject {
            put("seriesIds", JsonArray(seriesIds.map { JsonPrimitive(it) }))
            if (monitored != null) put("monitored", monitored)
            if (qualityProfileId != null) put("qualityProfileId", qualityProfileId)
            // moveFiles is only sent together with a new root folder, so passing moveFiles alone
            // has no effect on the body.
            if (rootFolderPath != null) {
                put("rootFolderPath", rootFolderPath)
                put("moveFiles", moveFiles)
            }
        }
        put("/series/editor", body)
    }

    /**
     * Sets the monitored flag for all listed episodes in one PUT.
     */
    suspend fun setEpisodesMonitored(episodeIds: List<Int>, monitored: Boolean) {
        val body = buildJsonObject {
            put("episodeIds", JsonArray(episodeIds.map { JsonPrimitive(it) }))
            put("monitored", monitored)
        }
        put("/episode/monitor", body)
    }

    /**
     * Tags without an integer id are skipped, and a missing label becomes empty text.
     */
    suspend fun getTags(): List<Tag> {
        val arr = getArray("/tag")
        return arr.mapNotNull { obj ->
            val id = obj.getInt("id") ?: return@mapNotNull null
            Tag(id = id, label = obj.getString("label").orEmpty())
        }
    }

    /**
     * Returns one page of wanted episodes plus the total count; cutoffUnmet picks the cutoff list
     * instead of the missing list, e.g. page 2, size 50 gives
     * "/wanted/missing?page=2&pageSize=50&monitored=true&includeSeries=true&sortKey=…".
     */
    suspend fun getWantedEpisodes(cutoffUnmet: Boolean, page: Int, pageSize: Int): Pair<List<WantedEpisode>, Int> {
        val path = buildString {
            if (cutoffUnmet) append("/wanted/cutoff") else append("/wanted/missing")
            append("?page=$page&pageSize=$pageSize")
            append("&monitored=true&includeSeries=true")
            // The episode file is only requested for the cutoff list, so for missing episodes the
            // quality below comes out null.
            if (cutoffUnmet) append("&includeEpisodeFile=true")
            append("&sortKey=episodes.airDateUtc&sortDirection=descending")
        }
        // A reply that is not a JSON object leaves json null, and the nullable lookups below then
        // yield an empty record list.
        val json = requestAny(getRequest(path)) as? JsonObject

        val items = json.getArray("records").objects()
            .mapNotNull { obj ->
                val episode = obj.toEpisode() ?: return@mapNotNull null
                val series = obj.getObject("series")?.let { parseSeries(it) }
                // Walks episodeFile → quality → quality → name to reach the quality label.
                val quality = obj.getObject("episodeFile").getObject("quality").getObject("quality").getString("name")
                WantedEpisode(episode = episode, series = series, quality = quality)
            }
        // Falls back to the number of parsed items when the reply has no totalRecords field.
        val total = json.getInt("totalRecords") ?: items.size
        return items to total
    }

    /**
     * Posts a series taken from a lookup result and returns the stored series the service sends
     * back, or null if the reply is not an object or has no id.
     */
    suspend fun addSeries(
        series: Series,
        qualityProfileId: Int,
        rootFolderPath: String,
        monitor: String,
        seriesType: String,
        seasonFolder: Boolean,
        searchForMissingEpisodes: Boolean,
        searchForCutoffUnmetEpisodes: Boolean,
        tags: List<Int>,
    ): SeriesItem? {
        val body = buildJsonObject {
            // Copies every lookup field except id; the puts that follow are applied later and
            // replace any lookup values under the same keys.
            series.raw.forEach { (k, v) ->
                if (k != "id") put(k, v)
            }
            put("qualityProfileId", qualityProfileId)
            put("rootFolderPath", rootFolderPath)
            // monitored is false only when monitor is exactly "none"; any other value, including
            // "None", gives true.
            put("monitored", !monitor.equals("none"))
            put("seriesType", seriesType)
            put("seasonFolder", seasonFolder)
            put("tags", JsonArray(tags.map { JsonPrimitive(it) }))
            // The monitor choice and the two search flags travel in a nested addOptions object,
            // separate from the top-level fields.
            put(
                "addOptions",
                buildJsonObject {
                    put("monitor", monitor)
                    put("searchForMissingEpisodes", searchForMissingEpisodes)
                    put("searchForCutoffUnmetEpisodes", searchForCutoffUnmetEpisodes)
                },
            )
        }
        val client = buildClient()
        // The reply is parsed like any other series object, so a missing id there also yields
        // null.
        val response = requestAny(postRequest("/series", body), client) as? JsonObject
        return response?.let { parseSeries(it) }
    }

    /**
     * Downloads the full series list in one request.
     */
    suspend fun getAllSeries(): List<SeriesItem> {
        val json = requestAny(getRequest("/series"))
        // Parsing moves to the Default dispatcher because it is CPU work and the network part has
        // already finished on IO.
        return withContext(Dispatchers.Default) {
            json.asObjectList().mapNotNull { parseSeries(it) }
        }
    }

    /**
     * Fetches every series and matches locally, so the cost grows with library size; the first
     * match wins and ids of zero or less never match because parseSeries nulls them.
     */
    suspend fun findSeriesByTmdbId(tmdbId: Int): SeriesItem? {
        return getAllSeries().firstOrNull { it.tmdbId == tmdbId }
    }

    /**
     * The tvdbId filter is applied by the service, and only the first returned element is used.
     */
    suspend fun fetchSeriesByTvdbId(tvdbId: Int): SeriesItem? {
        val arr = getArray("/series?tvdbId=$tvdbId")
        return arr.firstOrNull()?.let { parseSeries(it) }
    }

    /**
     * start and end are placed into the query without encoding, so callers must pass URL-safe
     * text.
     */
    suspend fun getCalendar(start: String, end: String, includeUnmonitored: Boolean): List<Pair<Episode, SeriesItem?>> {
        // includeSeries=true embeds each episode's series, which is parsed alongside it and may be
        // null when absent.
        val arr = getArray("/calendar?start=$start&end=$end&unmonitored=$includeUnmonitored&includeSeries=true")
        return arr.mapNotNull { obj ->
            val ep = obj.toEpisode() ?: return@mapNotNull null
            ep to obj.getObject("series")?.let { parseSeries(it) }
        }
    }

    /**
     * The payload lambda runs inside the same builder after name is set, so it adds the command's
     * parameters and would replace name if it wrote that key.
     */
    suspend fun sendCommand(name: String, payload: (JsonObjectBuilder.() -> Unit)) {
        val body = buildJsonObject {
            put("name", name)
            payload()
        }
        val client = buildClient()
        execute(postRequest("/command", body), client)
    }

    /**
     * The two flags travel as "true" or "false" in the query string of a DELETE with no body.
     */
    suspend fun deleteSeries(id: Int, deleteFiles: Boolean, addImportListExclusion: Boolean) {
        val client = buildClient()
        val path = "/series/$id?deleteFiles=$deleteFiles&addImportListExclusion=$addImportListExclusion"
        val req = Request.Builder().url(config.buildUrl(path)).delete().build()
        execute(req, client)
    }

    /**
     * Returns null when the reply is not a JSON object; missing numbers default to the requested
     * id and to a size of 0.
     */
    suspend fun getEpisodeFile(id: Int): EpisodeFile? {
        val obj = requestAny(getRequest("/episodefile/$id")) as? JsonObject ?: return null
        // mediaInfo may be absent, and the media fields read from it below then come out null.
        val media = obj.getObject("mediaInfo")
        return EpisodeFile(
            id = obj.getInt("id") ?: id,
            relativePath = obj.getString("relativePath"),
            size = obj.getLong("size") ?: 0L,
            quality = obj.getObject("quality").getObject("quality").getString("name"),
            releaseGroup = obj.getString("releaseGroup"),
            videoCodec = media.getString("videoCodec"),
            videoDynamicRange = media.getString("videoDynamicRangeType") ?: media.getString("videoDynamicRange"),
            resolution = media.getString("resolution"),
            audioCodec = media.getString("audioCodec"),
            audioChannels = media.getDouble("audioChannels"),
            audioLanguages = media.getString("audioLanguages"),
            subtitles = media.getString("subtitles"),
            runtime = media.getString("runTime"),
            dateAdded = obj.getString("dateAdded")?.let {
                // Offset timestamps are tried first and Instant.parse second; text neither accepts
                // gives a null dateAdded instead of an exception.
                runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
                    ?: runCatching { Instant.parse(it) }.getOrNull()
            },
            customFormatScore = obj.getInt("customFormatScore"),
            qualityCutoffNotMet = obj.getBoolean("qualityCutoffNotMet") ?: false,
        )
    }

    /**
     * Release search gets its own client copy with a 120-second read timeout; newBuilder keeps the
     * factory client's other settings.
     */
    suspend fun getEpisodeReleases(episodeId: Int): List<Item> {
        // Releases that ParseUtils.parseRelease rejects are dropped from the result.
        val client = buildClient().newBuilder().readTimeout(120, TimeUnit.SECONDS).build()
        val arr = getArray("/release?episodeId=$episodeId", client)
        return arr.mapNotNull { ReleaseParser.parse(it) }
    }

    /**
     * Sorts by season, then episode number, so specials with season 0 come first and missing
     * numbers count as 0.
     */
    suspend fun getEpisodesBySeries(seriesId: Int): List<Episode> {
        val arr = getArray("/episode?seriesId=$seriesId")
        return arr.mapNotNull { it.toEpisode() }.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
    }

    /**
     * The guid and indexerId of the chosen release are the only fields sent to start the download.
     */
    suspend fun downloadRelease(item: Item) {
        val body = buildJsonObject {
            put("guid", item.guid)
            put("indexerId", item.indexerId)
        }
        val client = buildClient()
        execute(postRequest("/release", body), client)
    }

    /**
     * Entries without an id are skipped, and the list is sorted newest first, with undated entries
     * last because nulls compare lowest.
     */
    suspend fun getSeriesHistory(seriesId: Int): List<HistoryItem> {
        val arr = getArray("/history/series?seriesId=$seriesId&includeEpisode=true")
        return arr.mapNotNull { obj ->
            val id = obj.getInt("id") ?: return@mapNotNull null
            val episode = obj.getObject("episode")
            val data = obj.getObject("data")
            // Both import event names map to IMPORTED, and any name not listed, including a
            // missing one, becomes OTHER.
            val type = when (obj.getString("eventType")) {
                "grabbed" -> HistoryEventType.GRABBED
                "downloadFolderImported", "seriesFolderImported" -> HistoryEventType.IMPORTED
                "downloadFailed" -> HistoryEventType.FAILED
                "downloadIgnored" -> HistoryEventType.IGNORED
                "episodeFileDeleted" -> HistoryEventType.DELETED
                "episodeFileRenamed" -> HistoryEventType.RENAMED
                else -> HistoryEventType.OTHER
            }
            HistoryItem(
                config = config,
                id = id,
                type = type,
                sourceTitle = obj.getString("sourceTitle").orEmpty(),
                episodeInfo = episode?.let {
                    val s = it.getInt("seasonNumber")
                    val e = it.getInt("episodeNumber")
                    // Season 1 episode 5 becomes "S01E05"; if either number is missing the label
                    // is null.
                    if (s != null && e != null) "S%02dE%02d".format(Locale.ROOT, s, e) else null
                },
                quality = obj.getString("sourceTitle"),
                qualityName = obj.getObject("quality").getObject("quality").getString("name"),
                date = obj.getString("date")?.let {
                    runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
                        ?: runCatching { Instant.parse(it) }.getOrNull()
                },
                errorMessage = data.getString("message") ?: data.getString("reason"),
            )
        }.sortedByDescending { it.date }
    }

    /**
     * The term is trimmed and form-encoded, so "the office" becomes "the+office" in the query.
     */
    suspend fun searchSeries(term: String): List<Series> {
        val q = URLEncoder.encode(term.trim(), "UTF-8")
        val arr = getArray("/series/lookup?term=$q")
        // Keeps the whole lookup object as raw so addSeries can send it back.
        return arr.map { obj ->
            Series(
                raw = obj,
                title = obj.getString("title").orEmpty(),
                year = obj.getInt("year")?.takeIf { it > 0 },
                overview = obj.getString("overview"),
                network = obj.getString("network"),
                seasonCount = obj.getArray("seasons").objects().count { (it.getInt("seasonNumber") ?: 0) > 0 },
                status = obj.getString("status"),
                tvdbId = obj.getInt("tvdbId"),
                existingSeriesId = obj.getInt("id")?.takeIf { it > 0 },
            )
        }
    }

    /**
     * Builds the poster URL without a request; large picks the 500 size and otherwise 250, e.g.
     * series 7 small gives "/mediacover/7/poster-250.jpg".
     */
    fun getPosterUrl(seriesId: Int, large: Boolean): String {
        return config.buildUrl("/mediacover/$seriesId/poster-${if (large) 500 else 250}.jpg")
    }

    /**
     * Profiles without an integer id are skipped, and a missing name becomes empty text.
     */
    suspend fun getQualityProfiles(): List<QualityProfile> {
        val arr = getArray("/qualityprofile")
        return arr.mapNotNull { obj ->
            val id = obj.getInt("id") ?: return@mapNotNull null
            QualityProfile(id = id, name = obj.getString("name").orEmpty())
        }
    }

    /**
     * Reads only the first page of up to 500 queue records and returns the distinct series ids and
     * episode ids found in them.
     */
    suspend fun getQueue(): Pair<Set<Int>, Set<Int>> {
        // A reply that is not an object yields two empty sets through the nullable lookups below.
        val resp = requestAny(getRequest("/queue?page=1&pageSize=500&includeUnknownSeriesItems=false")) as? JsonObject
        val records = resp.getArray("records").objects()
        val seriesIds = records.mapNotNull { it.getInt("seriesId") }.toSet()
        val episodeIds = records.mapNotNull { it.getInt("episodeId") }.toSet()
        return seriesIds to episodeIds
    }

    suspend fun getRenamePreviews(seriesId: Int): List<RenamePreview> {
        val arr = getArray("/rename?seriesId=$seriesId")
        // Previews without an episodeFileId are dropped; episode numbers that are not integers are
        // skipped.
        return arr.mapNotNull { obj ->
            val ids = obj.getArray("episodeNumbers")?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }.orEmpty()
            // Season 2 with episodes [3, 4] gives "S02E03, S02E04"; a missing season prints as
            // S00.
            RenamePreview(
                episodeFileId = obj.getInt("episodeFileId") ?: return@mapNotNull null,
                episodeNumbers = ids.joinToString(", ") {
                    "S%02dE%02d".format(Locale.ROOT, obj.getInt("seasonNumber") ?: 0, it)
                },
                existingPath = obj.getString("existingPath").orEmpty(),
                newPath = obj.getString("newPath").orEmpty(),
            )
        }
    }

    /**
     * Folders without a path are skipped.
     */
    suspend fun getRootFolders(): List<RootFolder> {
        val arr = getArray("/rootfolder")
        return arr.mapNotNull { obj ->
            val path = obj.getString("path") ?: return@mapNotNull null
            // freeSpace stays null when missing, while a missing accessible flag counts as true.
            RootFolder(path = path, freeSpace = obj.getLong("freeSpace"), accessible = obj.getBoolean("accessible") ?: true)
        }
    }

    /**
     * Sends one SeriesSearch command per id, one after another; a failing request throws and stops
     * the ids that follow.
     */
    suspend fun searchSeriesIds(ids: List<Int>) {
        ids.forEach { id ->
            sendCommand("SeriesSearch") {
                put("seriesId", id)
            }
        }
    }

    /**
     * Same 120-second client as the episode release search, filtered by series and season.
     */
    suspend fun getSeasonReleases(seriesId: Int, seasonNumber: Int): List<Item> {
        val client = buildClient().newBuilder().readTimeout(120, TimeUnit.SECONDS).build()
        val arr = getArray("/release?seriesId=$seriesId&seasonNumber=$seasonNumber", client)
        return arr.mapNotNull { ReleaseParser.parse(it) }
    }

    /**
     * Turns one series object into a SeriesItem, or null when it has no integer id; the extracted
     * fields sit beside the original JSON kept as raw.
     */
    fun parseSeries(b: JsonObject): SeriesItem? {
        val id = b.getInt("id") ?: return null
        val stats = b.getObject("statistics")
        // A missing title becomes "#" plus the id, e.g. "#42"; the sort title falls back to the
        // lowercased title; ended falls back to status being exactly "ended"; zero or negative
        // year, runtime, rating and external ids become null.
        return SeriesItem(
            config = config,
            raw = b,
            id = id,
            title = b.getString("title") ?: "#$id",
            sortTitle = b.getString("sortTitle") ?: b.getString("title").orEmpty().lowercase(),
            year = b.getInt("year")?.takeIf { it > 0 },
            overview = b.getString("overview"),
            monitored = b.getBoolean("monitored") ?: false,
            status = b.getString("status").orEmpty(),
            ended = b.getBoolean("ended") ?: b.getString("status").equals("ended"),
            network = b.getString("network"),
            seriesType = b.getString("seriesType") ?: "standard",
            seasonFolder = b.getBoolean("seasonFolder") ?: true,
            qualityProfileId = b.getInt("qualityProfileId") ?: 0,
            rootFolderPath = b.getString("rootFolderPath"),
            path = b.getString("path"),
            tags = b.getArray("tags")?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }.orEmpty(),
            runtime = b.getInt("runtime")?.takeIf { it > 0 },
            certification = b.getString("certification"),
            genres = b.getArray("genres").strings(),
            added = parseInstant(b.getString("added")),
            nextAiring = parseInstant(b.getString("nextAiring")),
            previousAiring = parseInstant(b.getString("previousAiring")),
            tvdbId = b.getInt("tvdbId")?.takeIf { it > 0 },
            tmdbId = b.getInt("tmdbId")?.takeIf { it > 0 },
            imdbId = b.getString("imdbId"),
            ratingsValue = b.getObject("ratings").getDouble("value")?.takeIf { it > 0 },
            seasons = b.getArray("seasons").objects()
                .mapNotNull {
                    // Seasons without a number are dropped, missing statistics default to 0, and
                    // the list is sorted by season number.
                    val st = it.getObject("statistics")
                    SeasonStats(
                        seasonNumber = it.getInt("seasonNumber") ?: return@mapNotNull null,
                        monitored = it.getBoolean("monitored") ?: false,
                        episodeFileCount = st.getInt("episodeFileCount") ?: 0,
                        episodeCount = st.getInt("episodeCount") ?: 0,
                        totalEpisodeCount = st.getInt("totalEpisodeCount") ?: 0,
                        sizeOnDisk = st.getLong("sizeOnDisk") ?: 0L,
                        nextAiring = st.getString("nextAiring")?.let { s ->
                            runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
                                ?: runCatching { Instant.parse(s) }.getOrNull()
                        },
                    )
                }
                .sortedBy { it.seasonNumber },
            episodeFileCount = stats.getInt("episodeFileCount") ?: 0,
            episodeCount = stats.getInt("episodeCount") ?: 0,
            totalEpisodeCount = stats.getInt("totalEpisodeCount") ?: 0,
            sizeOnDisk = stats.getLong("sizeOnDisk") ?: 0L,
        )
    }

    /**
     * Returns null when the reply is not a JSON object or the object has no id.
     */
    suspend fun getSeries(id: Int): SeriesItem? {
        val obj = requestAny(getRequest("/series/$id")) as? JsonObject
        return obj?.let { parseSeries(it) }
    }

    /**
     * Builds an Episode from an object with an integer id, keeping the object as raw; missing
     * series, season and episode numbers default to 0, and zero or negative file, runtime and tvdb
     * values become null.
     */
    private fun JsonObject.toEpisode(): Episode? {
        val id = getInt("id") ?: return null
        return Episode(
            raw = this,
            id = id,
            seriesId = getInt("seriesId") ?: 0,
            seasonNumber = getInt("seasonNumber") ?: 0,
            episodeNumber = getInt("episodeNumber") ?: 0,
            absoluteEpisodeNumber = getInt("absoluteEpisodeNumber"),
            title = getString("title"),
            overview = getString("overview"),
            airDateUtc = getString("airDateUtc")?.let {
                runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
                    ?: runCatching { Instant.parse(it) }.getOrNull()
            },
            monitored = getBoolean("monitored") ?: false,
            hasFile = getBoolean("hasFile") ?: false,
            episodeFileId = getInt("episodeFileId")?.takeIf { it > 0 },
            finaleType = getString("finaleType"),
            runtime = getInt("runtime")?.takeIf { it > 0 },
            tvdbId = getInt("tvdbId")?.takeIf { it > 0 },
        )
    }
}
