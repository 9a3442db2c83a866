/*
 * Wraps a media server's REST API for artists, albums, calendar, history, wanted lists, queue,
 * commands and settings lists. Each request method builds a URL through ServerConfig.apiUrl, runs
 * client.getResponse on Dispatchers.IO and turns the returned JSON element into model objects with
 * JsonExtractor. parseArtist and parseAlbum are shared by every read, and parseAlbum calls
 * parseArtist again for an embedded artist. Writes send a JSON body through putJson or a POST.
 * addArtist and updateArtist start from the raw JSON the server returned and overwrite only chosen
 * keys, so fields the models do not hold are kept on the way back.
 */
package unnamed

import java.net.URLEncoder
import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LidarrArtistApi(
    private val clientFactory: ClientFactory,
    private val urlBuilder: ServerConfig,
) {

    /**
     * Resolved through clientFactory on every read, not cached; each method reads it once into a
     * local and uses that client for its single request.
     */
    val httpClient: HttpClient
        get() = clientFactory.clientFor(urlBuilder)

    /**
     * Shared PUT helper for setAlbumsMonitored and updateArtist: the body is serialized with
     * toString and sent as JSON, and the response value is dropped, so callers get nothing back
     * from the server.
     */
    suspend fun putJson(path: String, body: JsonObject) {
        val client = httpClient
        val requestBuilder = RequestBuilder()
        requestBuilder.url(urlBuilder.apiUrl(path))
        val request = UrlBuilder.requestWithBody(body.toString(), JSON_MEDIA_TYPE, requestBuilder, "PUT")
        withContext(Dispatchers.IO) { client.getResponse(request) }
    }

    /**
     * Builds an Artist from one server object and is reused for full lists, single lookups, add
     * results and artists nested in albums. Missing values get defaults: counts and profile ids
     * become 0, monitored false, monitorNewItems "all". A missing name becomes "#" plus the id, so
     * id 42 gives "#42". sortName falls back to the lowercased artistName, or to an empty string
     * when both are absent, so it is never null.
     */
    fun parseArtist(json: JsonObject): Artist? {
        // Without an id no artist is built; the list callers use mapNotNull, so such entries are
        // silently skipped.
        val id = JsonExtractor.getInt(json, "id") ?: return null
        // Counts come from the nested statistics object and the next release from nextAlbum;
        // either may be absent, and the fields read from it then take their defaults.
        val stats = JsonExtractor.getObject(json, "statistics")
        val next = JsonExtractor.getObject(json, "nextAlbum")
        return Artist(
            raw          = json,
            server       = urlBuilder,
            artistId     = id,
            name         = JsonExtractor.getString(json, "artistName") ?: "#$id",
            sortName     = JsonExtractor.getString(json, "sortName")
                ?: JsonExtractor.getString(json, "artistName").orEmpty().lowercase(),
            disambiguation = JsonExtractor.getString(json, "disambiguation"),
            overview     = JsonExtractor.getString(json, "overview"),
            artistType   = JsonExtractor.getString(json, "artistType"),
            status       = JsonExtractor.getString(json, "status").orEmpty(),
            monitored      = JsonExtractor.getBoolean(json, "monitored") ?: false,
            monitorNewItems = JsonExtractor.getString(json, "monitorNewItems") ?: "all",
            qualityProfileId  = JsonExtractor.getInt(json, "qualityProfileId") ?: 0,
            metadataProfileId = JsonExtractor.getInt(json, "metadataProfileId") ?: 0,
            rootFolderPath    = JsonExtractor.getString(json, "rootFolderPath"),
            path              = JsonExtractor.getString(json, "path"),
            tags         = JsonExtractor.getArray(json, "tags")?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() } ?: emptyList(),
            genres       = JsonExtractor.stringList(JsonExtractor.getArray(json, "genres")),
            added        = parseInstant(JsonExtractor.getString(json, "added")),
            // Stats
            albumCount      = JsonExtractor.getInt(stats, "albumCount") ?: 0,
            trackFileCount  = JsonExtractor.getInt(stats, "trackFileCount") ?: 0,
            trackCount      = JsonExtractor.getInt(stats, "trackCount") ?: 0,
            sizeOnDisk      = JsonExtractor.getLong(stats, "sizeOnDisk") ?: 0L,
            rating          = JsonExtractor.getDouble(JsonExtractor.getObject(json, "ratings"), "value")?.takeIf { it > 0 },
            nextAlbum       = JsonExtractor.getString(next, "title"),
            nextAlbumDate   = parseInstant(JsonExtractor.getString(next, "releaseDate")),
            foreignArtistId = JsonExtractor.getString(json, "foreignArtistId"),
        )
    }

    /**
     * Parsing and sorting run on Dispatchers.Default after the network call, keeping CPU work for
     * large libraries off the IO pool. The result is ordered by sortName, which parseArtist never
     * leaves null.
     */
    suspend fun getArtists(): List<Artist> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/artist"), "Accept", "application/json")
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        return withContext(Dispatchers.Default) {
            JsonExtractor.elementObjects(response)
                .mapNotNull { parseArtist(it) }
                .sortedBy { it.sortName }
        }
    }

    /**
     * A response that is not a JSON object, or an object without an id, yields null instead of
     * throwing.
     */
    suspend fun getArtist(artistId: Int): Artist? {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/artist/$artistId"), "Accept", "application/json")
        return withContext(Dispatchers.IO) { client.getResponse(request) }
            ?.let { it as? JsonObject }
            ?.let { parseArtist(it) }
    }

    /**
     * Newest release first; albums whose releaseDate could not be parsed are null and, under
     * sortedByDescending, end up last.
     */
    suspend fun getAlbums(artistId: Int): List<MovieEditor> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/album?artistId=$artistId"), "Accept", "application/json")
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        return JsonExtractor.elementObjects(response)
            .mapNotNull { parseAlbum(it) }
            .sortedByDescending { it.releaseDate }
    }

    /**
     * Builds one album from a server object; like parseArtist it returns null without an id. A
     * releaseDate string that fits neither parser becomes null rather than an exception, for
     * example "2021-03-05T00:00:00Z" parses and "soon" yields null. A duration of 0 or less
     * becomes null. The nested artist is present only when the request asked the server to include
     * it.
     */
    fun parseAlbum(json: JsonObject): MovieEditor? {
        val id = JsonExtractor.getInt(json, "id") ?: return null
        val stats = JsonExtractor.getObject(json, "statistics")
        val artistInfo = JsonExtractor.getObject(json, "artist")
        return MovieEditor(
            raw            = json,
            id             = id,
            artistId       = JsonExtractor.getInt(json, "artistId") ?: 0,
            title          = JsonExtractor.getString(json, "title") ?: "#$id",
            disambiguation = JsonExtractor.getString(json, "disambiguation"),
            albumType      = JsonExtractor.getString(json, "albumType"),
            secondaryTypes = JsonExtractor.stringList(JsonExtractor.getArray(json, "secondaryTypes")),
            monitored      = JsonExtractor.getBoolean(json, "monitored") ?: false,
            // Offset date-time first, plain instant as fallback
            releaseDate    = JsonExtractor.getString(json, "releaseDate")?.let { raw ->
                runCatching { OffsetDateTime.parse(raw).toInstant() }.getOrNull()
                    ?: runCatching { Instant.parse(raw) }.getOrNull()
            },
            trackFileCount = JsonExtractor.getInt(stats, "trackFileCount") ?: 0,
            trackCount     = JsonExtractor.getInt(stats, "trackCount") ?: 0,
            sizeOnDisk     = JsonExtractor.getLong(stats, "sizeOnDisk") ?: 0L,
            duration       = JsonExtractor.getLong(json, "duration")?.takeIf { it > 0L },
            genres         = JsonExtractor.stringList(JsonExtractor.getArray(json, "genres")),
            artist         = artistInfo?.let { parseArtist(it) },
        )
    }

    /**
     * The trimmed term is form-encoded, so "the band" is sent as "the+band". Unlike the artist
     * list, every result object is kept: a missing name becomes an empty string, and an id of 0 or
     * less becomes null.
     */
    suspend fun lookupArtist(term: String): List<ArtistItem> {
        val encoded = URLEncoder.encode(term.trim(), "UTF-8")
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/artist/lookup?term=$encoded"), "Accept", "application/json")
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        return JsonExtractor.elementObjects(response).map { obj ->
            ArtistItem(
                obj,
                JsonExtractor.getString(obj, "artistName").orEmpty(),
                JsonExtractor.getString(obj, "disambiguation"),
                JsonExtractor.getString(obj, "overview"),
                JsonExtractor.getString(obj, "artistType"),
                JsonExtractor.stringList(JsonExtractor.getArray(obj, "genres")),
                JsonExtractor.getString(obj, "foreignArtistId"),
                JsonExtractor.getInt(obj, "id")?.takeIf { it > 0 },
            )
        }
    }

    /**
     * Posts a new artist built from a lookup result and returns it parsed from the server's reply,
     * or null when the reply is not an object or has no id.
     */
    @Suppress("LongParameterList")
    suspend fun addArtist(
        lookupResult: ArtistItem,
        qualityProfileId: Int,
        metadataProfileId: Int,
        rootFolderPath: String,
        monitor: String,
        monitorNewItems: String,
        searchForMissingAlbums: Boolean,
        tags: List<Int>,
    ): Artist? {
        // LinkedHashMap copies the lookup's raw object, keeping its key order and leaving the
        // lookup result itself untouched; the copied id is removed before the chosen settings are
        // written over the other keys.
        val payload = LinkedHashMap<String, JsonElement>(lookupResult.raw).apply {
            remove("id")
            put("qualityProfileId", JsonPrimitives.ofNumber(qualityProfileId))
            put("metadataProfileId", JsonPrimitives.ofNumber(metadataProfileId))
            put("rootFolderPath", JsonPrimitives.ofString(rootFolderPath))
            // Monitoring is on for every mode except "none", so "all" gives true and "none" gives
            // false; the same value is repeated inside addOptions.
            put("monitored", JsonPrimitives.ofBoolean(monitor != "none"))
            put("monitorNewItems", JsonPrimitives.ofString(monitorNewItems))
            put("tags", JsonArray(tags.map { JsonPrimitives.ofNumber(it) }))
            put(
                "addOptions",
                JsonObject(
                    mutableMapOf<String, JsonElement>(
                        "monitor" to JsonPrimitives.ofString(monitor),
                        "monitored" to JsonPrimitives.ofBoolean(monitor != "none"),
                        "searchForMissingAlbums" to JsonPrimitives.ofBoolean(searchForMissingAlbums),
                    ),
                ),
            )
        }

        val client = httpClient
        val url = urlBuilder.apiUrl("/artist")
        val body = JsonObject(payload)
        val requestBuilder = RequestBuilder()
        requestBuilder.url(url)
        val request = UrlBuilder.requestWithBody(
            body.toString(),
            ExceptionMapper.mediaType,
            requestBuilder,
            "POST",
        )
        // The reply is parsed only when it is a JSON object; any other shape gives null.
        return (
            withContext(Dispatchers.IO) { client.getResponse(request) } as? JsonObject
            )?.let { parseArtist(it) }
    }

    /**
     * start and end go into the query without encoding, so callers must pass strings that are
     * already valid there. includeArtist=true lets parseAlbum fill in each album's artist, and
     * results keep the server's order.
     */
    suspend fun getCalendar(start: String, end: String, unmonitored: Boolean): List<MovieEditor> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(
            urlBuilder.apiUrl("/calendar?start=$start&end=$end&unmonitored=$unmonitored&includeArtist=true"),
            "Accept",
            "application/json",
        )
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        return JsonExtractor.elementObjects(response).mapNotNull { parseAlbum(it) }
    }

    /**
     * Returns one artist's history newest first, with undated entries last. Entries without an id
     * are dropped, as are entries whose event type parses to OTHER.
     */
    suspend fun getHistory(artistId: Int): List<HistoryItem> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(
            urlBuilder.apiUrl("/history/artist?artistId=$artistId&includeAlbum=true"),
            "Accept",
            "application/json",
        )
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        return JsonExtractor.elementObjects(response)
            .mapNotNull { obj ->
                val id = JsonExtractor.getInt(obj, "id") ?: return@mapNotNull null
                // The nested data object supplies the entry's detail text: its message, or its
                // reason when message is absent.
                val data = JsonExtractor.getObject(obj, "data")
                // sourceTitle is passed twice: once defaulted to an empty string and once left
                // nullable. The quality name sits two levels deep, under quality.quality.
                HistoryItem(
                    urlBuilder,
                    id,
                    parseHistoryEventType(JsonExtractor.getString(obj, "eventType")),
                    JsonExtractor.getString(obj, "sourceTitle").orEmpty(),
                    JsonExtractor.getString(JsonExtractor.getObject(obj, "album"), "title"),
                    JsonExtractor.getString(obj, "sourceTitle"),
                    JsonExtractor.getString(
                        JsonExtractor.getObject(JsonExtractor.getObject(obj, "quality"), "quality"),
                        "name",
                    ),
                    JsonExtractor.getString(obj, "date")?.let { raw ->
                        runCatching { OffsetDateTime.parse(raw).toInstant() }.getOrNull()
                            ?: runCatching { Instant.parse(raw) }.getOrNull()
                    },
                    JsonExtractor.getString(data, "message")
                        ?: JsonExtractor.getString(data, "reason"),
                    JsonExtractor.getInt(obj, "artistId"),
                )
            }
            .filter { it.eventType != HistoryEventType.OTHER }
            .sortedByDescending { it.date }
    }

    /**
     * Both flags travel as query parameters on a DELETE; the response is ignored.
     */
    suspend fun deleteArtist(artistId: Int, deleteFiles: Boolean, addImportListExclusion: Boolean) {
        val client = httpClient
        val request = RequestBuilder()
            .url(urlBuilder.apiUrl("/artist/$artistId?deleteFiles=$deleteFiles&addImportListExclusion=$addImportListExclusion"))
            .apply { delete() }
            .build()
        withContext(Dispatchers.IO) { client.getResponse(request) }
    }

    /**
     * All ids go in one PUT body; an empty list still sends a request with an empty albumIds
     * array.
     */
    suspend fun setAlbumsMonitored(
        list: List<Int>,
        monitored: Boolean,
    ) {
        putJson(
            "/album/monitor",
            JsonObject(
                mutableMapOf<String, JsonElement>(
                    "albumIds" to JsonArray(list.map { JsonPrimitives.ofNumber(it) }),
                    "monitored" to JsonPrimitives.ofBoolean(monitored),
                ),
            ),
        )
    }

    /**
     * Copies the artist's raw JSON, lets block edit the copy, then PUTs the whole object, so the
     * block must use the server's key names. The typed Artist fields other than artistId are not
     * read. artist.raw is not changed, and moveFiles=false is always sent.
     */
    suspend fun updateArtist(
        artist: Artist,
        block: MutableMap<String, JsonElement>.() -> Unit,
    ) {
        val map = artist.raw.toMutableMap()
        map.block()
        putJson("/artist/${artist.artistId}?moveFiles=false", JsonObject(map))
    }

    /**
     * cutoff selects the cutoff-unmet list instead of the missing list, and only monitored albums
     * are requested. Returns one page of albums with the total record count. When totalRecords is
     * absent the total falls back to this page's parsed size, so 20 albums give 20.
     */
    suspend fun getWantedAlbums(
        cutoff: Boolean,
        page: Int,
        pageSize: Int,
    ): Pair<List<MovieEditor>, Int> {
        val path = if (cutoff) "/wanted/cutoff" else "/wanted/missing"
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(
            urlBuilder.apiUrl("$path?page=$page&pageSize=$pageSize&monitored=true&includeArtist=true"),
            "Accept",
            "application/json",
        )
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        val wrapper = response as? JsonObject
        val albums = JsonExtractor.arrayObjects(JsonExtractor.getArray(wrapper, "records"))
            .mapNotNull { parseAlbum(it) }
        val total = JsonExtractor.getInt(wrapper, "totalRecords") ?: albums.size
        return Pair(albums, total)
    }

    /**
     * name is put before block runs, and block adds the command's other fields to the same
     * builder. The POST's response is ignored.
     */
    suspend fun sendCommand(
        name: String,
        block: JsonObjectBuilder.() -> Unit,
    ) {
        val body = kotlinx.serialization.json.buildJsonObject {
            put("name", JsonPrimitives.ofString(name))
            block()
        }
        val client = httpClient
        val url = urlBuilder.apiUrl("/command")
        val requestBuilder = RequestBuilder()
        requestBuilder.url(url)
        val request = UrlBuilder.requestWithBody(body.toString(), ExceptionMapper.mediaType, requestBuilder, "POST")
        withContext(Dispatchers.IO) { client.getResponse(request) }
    }

    /**
     * Folders without a path are skipped. accessible is treated as true when absent, while
     * freeSpace stays null when absent.
     */
    suspend fun getRootFolders(): List<RootFolder> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/rootfolder"), "Accept", "application/json")
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        return JsonExtractor.elementObjects(response).mapNotNull { f ->
            val path = JsonExtractor.getString(f, "path") ?: return@mapNotNull null
            RootFolder(
                path       = path,
                freeSpace  = JsonExtractor.getLong(f, "freeSpace"),
                accessible = JsonExtractor.getBoolean(f, "accessible") ?: true,
            )
        }
    }

    /**
     * Profiles without an id are skipped, and a missing name becomes an empty string.
     */
    suspend fun getQualityProfiles(): List<QualityProfile> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/qualityprofile"), "Accept", "application/json")
        return withContext(Dispatchers.IO) { client.getResponse(request) }
            .let { resp ->
                JsonExtractor
                    .elementObjects(resp)
                    .mapNotNull { p -> JsonExtractor.getInt(p, "id")?.let { QualityProfile(it, JsonExtractor.getString(p, "name").orEmpty()) } }
            }
    }

    /**
     * Same parsing as getQualityProfiles, reusing QualityProfile as a plain id and name pair for
     * metadata profiles.
     */
    suspend fun getMetadataProfiles(): List<QualityProfile> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/metadataprofile"), "Accept", "application/json")
        return withContext(Dispatchers.IO) { client.getResponse(request) }
            .let { resp ->
                JsonExtractor
                    .elementObjects(resp)
                    .mapNotNull { p -> JsonExtractor.getInt(p, "id")?.let { QualityProfile(it, JsonExtractor.getString(p, "name").orEmpty()) } }
            }
    }

    /**
     * Tags come from the label field; tags without an id are skipped.
     */
    suspend fun getTags(): List<Tag> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(urlBuilder.apiUrl("/tag"), "Accept", "application/json")
        return withContext(Dispatchers.IO) { client.getResponse(request) }
            .let { resp ->
                JsonExtractor
                    .elementObjects(resp)
                    .mapNotNull { t -> JsonExtractor.getInt(t, "id")?.let { Tag(it, JsonExtractor.getString(t, "label").orEmpty()) } }
            }
    }

    /**
     * Reads only the first queue page, at most 500 records. Records without an artistId are
     * skipped, and several queued items for one artist collapse into a single id in the set.
     */
    suspend fun getQueueArtistIds(): Set<Int> {
        val client = httpClient
        val request = UrlBuilder.requestWithHeader(
            urlBuilder.apiUrl("/queue?page=1&pageSize=500&includeUnknownArtistItems=false"),
            "Accept",
            "application/json",
        )
        val response = withContext(Dispatchers.IO) { client.getResponse(request) }
        val wrapper = response as? JsonObject
        return JsonExtractor.arrayObjects(JsonExtractor.getArray(wrapper, "records"))
            .mapNotNull { JsonExtractor.getInt(it, "artistId") }
            .toSet()
    }

    /**
     * Builds the poster URL without any request: cover true gives poster-500.jpg, false gives
     * poster-250.jpg.
     */
    fun getPosterUrl(artistId: Int, cover: Boolean): String =
        urlBuilder.apiUrl("/mediacover/artist/$artistId/poster-${if (cover) 500 else 250}.jpg")

    companion object {
        // Used by putJson; the POST methods take ExceptionMapper.mediaType instead. @JvmField
        // exposes the value to Java as a plain static field.
        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }

}
