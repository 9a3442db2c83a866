/*
 * Wraps a movie-library server's HTTP API in suspend functions that build OkHttp requests from
 * ApiUrlConfig paths and turn the JSON replies into Movie, MovieItem, HistoryItem and related
 * values. Each call gets a client from httpClient() and runs the blocking execute() on
 * Dispatchers.IO. A non-2xx status throws IOException; otherwise the body is parsed into a
 * JsonElement that the method then walks with the JSON helper extensions. Writes send JSON bodies
 * built from LinkedHashMaps or buildJsonObject. parseMovie is the shared decoder for every
 * endpoint that returns movie objects, and it keeps the source object as raw, which updateMovie
 * later copies and sends back.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps no mutable state: each method builds its own request and client from the two constructor
 * values, so calls do not depend on each other's order.
 */
@Suppress("unused")
class MovieApi(private val clientFactory: HttpClientFactory, private val config: ApiUrlConfig) {

    companion object : MovieApiCompanion {
        // Media type used for the PUT bodies of this API
        private val JSON_UTF8 = "application/json; charset=utf-8".toMediaType()

        /** The media type of the editor's JSON bodies (EditorDeleteCoroutine). */
        val jsonMediaType = JSON_UTF8
    }

    /** The server the requests go to (EditorDeleteCoroutine builds its URL from it). */
    val endpoints: ApiUrlConfig get() = config

    /**
     * Asks the factory for a client on every call; getReleases derives a client with a longer read
     * timeout from it instead of altering this one.
     */
    fun httpClient(): OkHttpClient = clientFactory.createClient(config)

    suspend fun getMovies(): List<Movie> {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/movie"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            // execute() blocks the thread, which is why it sits inside Dispatchers.IO. use closes
            // the response even when the status check throws, so a 500 surfaces as IOException
            // "HTTP 500" with the response closed.
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // Parsing a whole library is CPU work, so it runs off the IO pool
        return withContext(Dispatchers.Default) {
            // Entries that parseMovie rejects for lacking an id are skipped rather than failing
            // the whole list.
            root.asObjects().mapNotNull { parseMovie(it) }
        }
    }

    suspend fun getMovie(movieId: Int): Movie? {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/movie/$movieId"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw HttpException(response.code, "HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // A reply that is not a JSON object yields null instead of an exception, and an object
        // without id also yields null through parseMovie.
        return (root as? JsonObject)?.let { parseMovie(it) }
    }

    suspend fun findMovieByTmdbId(tmdbId: Int): Movie? {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/movie?tmdbId=$tmdbId"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // The tmdbId filter answers with an array, so only its first object is decoded; an empty
        // array gives null.
        return root.asObjects().firstOrNull()?.let { parseMovie(it) }
    }

    suspend fun getWanted(cutoff: Boolean, page: Int, pageSize: Int): Pair<List<Movie>, Int> {
        // The flag only picks the endpoint, e.g. cutoff=true, page=2, pageSize=20 requests
        // /wanted/cutoff?page=2&pageSize=20&monitored=true.
        val endpoint = if (cutoff) "/wanted/cutoff" else "/wanted/missing"
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("$endpoint?page=$page&pageSize=$pageSize&monitored=true"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // The paged reply is expected to be an object. If it is not, json is null and that null is
        // what the nullable-receiver helpers receive for both records and totalRecords.
        val json = root as? JsonObject
        val records = json.getArray("records")
        val movies = ArrayList<Movie>()
        for (rec in records.asObjects()) {
            parseMovie(rec)?.let { movies.add(it) }
        }
        // Without totalRecords the count falls back to what was decoded from this page, e.g. 3
        // parsed records give a total of 3.
        val total = json.getInt("totalRecords") ?: movies.size
        return movies to total
    }

    suspend fun lookupMovies(term: String): List<MovieItem> {
        // The term is trimmed and form-encoded before it enters the query, so "  star wars " is
        // sent as term=star+wars.
        val t = java.net.URLEncoder.encode(term.trim(), "UTF-8")
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/movie/lookup?term=$t"))
            .get()
            .header("Accept", "application/json")
            .build()
        val res = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // The whole object e is passed along with the extracted fields. Year, id and runtime of 0
        // or below become null, while tmdbId is kept as given.
        return res.asObjects().map { e ->
            MovieItem(
                e,
                e.getString("title") ?: "",
                e.getInt("year")?.takeIf { it > 0 },
                e.getString("overview"),
                e.getInt("tmdbId"),
                e.getInt("id")?.takeIf { it > 0 },
                e.getInt("runtime")?.takeIf { it > 0 },
                e.getArray("genres").getStrings()
            )
        }
    }

    suspend fun addMovie(
        movie: MovieItem,
        qualityProfileId: Int,
        rootFolderPath: String,
        monitorOption: String,
        minimumAvailability: String,
        searchForMovie: Boolean,
        tags: List<Int>
    ): Movie? {
        // Starts from a copy of the item's raw map so the item itself is not changed.
        // LinkedHashMap keeps the original key order, and the keys set below overwrite any of the
        // same name.
        val map = LinkedHashMap<String, JsonElement>(movie.raw)
        // The posted object carries no id, even when the lookup result had one.
        map.remove("id")
        map["qualityProfileId"] = JsonPrimitive(qualityProfileId)
        map["rootFolderPath"] = JsonPrimitive(rootFolderPath)
        // Only the option "none" leaves the movie unmonitored; any other string sends
        // monitored=true.
        map["monitored"] = JsonPrimitive(monitorOption != "none")
        map["minimumAvailability"] = JsonPrimitive(minimumAvailability)
        map["tags"] = JsonArray(tags.map { JsonPrimitive(it) })
        // The monitor option and search flag travel again inside a nested addOptions object, e.g.
        // {"monitor":"none","searchForMovie":false}.
        val addOptions = LinkedHashMap<String, JsonElement>()
        addOptions["monitor"] = JsonPrimitive(monitorOption)
        addOptions["searchForMovie"] = JsonPrimitive(searchForMovie)
        map["addOptions"] = JsonObject(addOptions)

        val client = httpClient()
        val url = config.buildUrl("/movie")
        val jsonText = JsonObject(map).toString()
        val req = Request.Builder()
            .url(url)
            .post(jsonText.toRequestBody(JSON_MEDIA_TYPE))
            .build()

        val resp = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }

        // The created movie comes back as an object and is decoded like any other; a non-object
        // reply gives null.
        return (resp as? JsonObject)?.let { parseMovie(it) }
    }

    suspend fun editMovies(
        movieIds: List<Int>,
        monitored: Boolean? = null,
        qualityProfileId: Int? = null,
        rootFolderPath: String? = null,
        moveFiles: Boolean = false
    ) {
        // Only settings that are not null go into the body, so unchanged fields are left out. For
        // example, ids [1,2] with monitored=false give {"movieIds":[1,2],"monitored":false}.
        val map = LinkedHashMap<String, JsonElement>()
        map["movieIds"] = JsonArray(movieIds.map { JsonPrimitive(it) })
        if (monitored != null) {
            map["monitored"] = JsonPrimitive(monitored)
        }
        if (qualityProfileId != null) {
            map["qualityProfileId"] = JsonPrimitive(qualityProfileId)
        }
        // moveFiles is sent only together with a new rootFolderPath; passed alone it never reaches
        // the body.
        if (rootFolderPath != null) {
            map["rootFolderPath"] = JsonPrimitive(rootFolderPath)
            map["moveFiles"] = JsonPrimitive(moveFiles)
        }
        val body = JsonObject(map)
        val client = httpClient()
        val r = Request.Builder()
            .url(config.buildUrl("/movie/editor"))
            .put(body.toString().toRequestBody(JSON_UTF8))
            .build()
        // The reply body is not read; only the status is checked.
        withContext(Dispatchers.IO) {
            client.newCall(r).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            }
        }
    }

    suspend fun updateMovie(movie: Movie, action: (MutableMap<String, JsonElement>) -> Unit) {
        // toMutableMap makes a copy, so the action edits that copy and movie.raw stays as it was.
        // The full object, not a diff, is then sent.
        val map = movie.raw.toMutableMap()
        action(map)
        val obj = JsonObject(map)
        val client = httpClient()
        // The query always carries moveFiles=false, whatever the action changed.
        val r = Request.Builder()
            .url(config.buildUrl("/movie/${movie.id}?moveFiles=false"))
            .put(obj.toString().toRequestBody(JSON_UTF8))
            .build()
        withContext(Dispatchers.IO) {
            client.newCall(r).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            }
        }
    }

    suspend fun getCalendar(start: String, end: String, unmonitored: Boolean): List<Movie> {
        val client = httpClient()
        // start and end are placed into the query as given, so callers must pass strings that need
        // no URL encoding.
        val r = Request.Builder()
            .url(config.buildUrl("/calendar?start=$start&end=$end&unmonitored=$unmonitored"))
            .get()
            .header("Accept", "application/json")
            .build()
        val res = withContext(Dispatchers.IO) {
            client.newCall(r).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        return res.asObjects().mapNotNull { parseMovie(it) }
    }

    /**
     * Sends {"name":"MoviesSearch","movieIds":[...]} to the command endpoint and returns once the
     * status is successful.
     */
    suspend fun searchMovies(movieIds: List<Int>) {
        executeCommand("MoviesSearch") { builder ->
            builder.put("movieIds", JsonArray(movieIds.map { JsonPrimitive(it) }))
        }
    }

    suspend fun executeCommand(commandName: String, action: (JsonObjectBuilder) -> Unit) {
        // name is put first and the action runs after it. The action can therefore add fields, and
        // a put of "name" by it would replace the command name.
        val body = buildJsonObject {
            put("name", JsonPrimitive(commandName))
            action(this)
        }
        val client = httpClient()
        val r = Request.Builder()
            .url(config.buildUrl("/command"))
            .post(body.toString().toRequestBody(JSON_MEDIA_TYPE))
            .build()
        // As with the other writes, the reply is discarded and only a non-2xx status is reported,
        // as IOException.
        withContext(Dispatchers.IO) {
            client.newCall(r).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            }
        }
    }

    suspend fun deleteMovie(id: Int, deleteFiles: Boolean, addImportExclusion: Boolean) {
        val client = httpClient()
        // Both flags are written as true or false into the query, e.g.
        // /movie/7?deleteFiles=true&addImportExclusion=false.
        val r = Request.Builder()
            .url(config.buildUrl("/movie/$id?deleteFiles=$deleteFiles&addImportExclusion=$addImportExclusion"))
            .delete()
            .build()
        withContext(Dispatchers.IO) {
            client.newCall(r).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            }
        }
    }

    /** Deletes a movie's file from disk (DELETE /moviefile/{id}). */
    suspend fun deleteMovieFile(movieFileId: Int) {
        val client = httpClient()
        val r = Request.Builder().url(config.buildUrl("/moviefile/$movieFileId")).delete().build()
        withContext(Dispatchers.IO) {
            client.newCall(r).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            }
        }
    }

    suspend fun getMovieHistory(movieId: Int): List<HistoryItem> {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/history/movie?movieId=$movieId"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        val items = ArrayList<HistoryItem>()
        for (obj in root.asObjects()) {
            // Records without id are skipped. Every other field has a fallback, so a record with
            // only an id still yields an item.
            val id = obj.getInt("id") ?: continue
            val data = obj.getObject("data")
            val eventTypeStr = obj.getString("eventType")
            // Event names not listed map to OTHER, and both folder-import events map to IMPORTED.
            val eventType = when (eventTypeStr) {
                "grabbed" -> HistoryEventType.GRABBED
                "downloadFailed" -> HistoryEventType.FAILED
                "movieFileDeleted" -> HistoryEventType.DELETED
                "movieFileRenamed" -> HistoryEventType.RENAMED
                "downloadIgnored" -> HistoryEventType.IGNORED
                "movieFolderImported", "downloadFolderImported" -> HistoryEventType.IMPORTED
                else -> HistoryEventType.OTHER
            }
            // sourceTitle is read twice, once with an empty-string fallback and once left
            // nullable, and both values are passed on.
            val sourceTitle = obj.getString("sourceTitle") ?: ""
            val sourceTitleRaw = obj.getString("sourceTitle")
            val quality = obj.getObject("quality")
            // The name sits two levels down, at quality.quality.name; a missing outer object
            // passes null down the chain.
            val qualityName = quality.getObject("quality").getString("name")
            val dateTxt = obj.getString("date")
            // Text with an offset parses through OffsetDateTime, and if that fails Instant.parse
            // is tried. Text that neither accepts leaves the date null rather than dropping the
            // record.
            val date = dateTxt?.let { txt ->
                runCatching { java.time.OffsetDateTime.parse(txt).toInstant() }.getOrNull()
                    ?: runCatching { java.time.Instant.parse(txt) }.getOrNull()
            }
            // message is preferred, and reason is used only when message is absent.
            val msg = data.getString("message") ?: data.getString("reason")
            items.add(HistoryItem(
                config,
                id,
                eventType,
                sourceTitle,
                null,
                sourceTitleRaw,
                qualityName,
                date,
                msg,
                null
            ))
        }
        // Newest first. sortedByDescending treats null as the smallest value, so items without a
        // date end up last.
        return items.sortedByDescending { h -> h.date }
    }

    suspend fun renameMovieFiles(movieId: Int): List<RenameResult> {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/rename?movieId=$movieId"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        return root.asObjects().mapNotNull { obj ->
            val id = obj.getInt("movieFileId") ?: return@mapNotNull null
            RenameResult(
                movieFileId = id,
                existingPath = obj.getString("existingPath") ?: "",
                newPath = obj.getString("newPath") ?: ""
            )
        }
    }

    suspend fun getQualityProfiles(): List<QualityProfile> {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/qualityprofile"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // Profiles without id are dropped, and a missing name becomes an empty string.
        return root.asObjects().mapNotNull { obj ->
            val id = obj.getInt("id") ?: return@mapNotNull null
            val name = obj.getString("name") ?: ""
            QualityProfile(id, name)
        }
    }

    suspend fun getRootFolders(): List<RootFolder> {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/rootfolder"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // Folders without path are dropped. freeSpace stays nullable, and an absent accessible
        // flag counts as accessible.
        return root.asObjects().mapNotNull { obj ->
            val path = obj.getString("path") ?: return@mapNotNull null
            RootFolder(
                path = path,
                freeSpace = obj.getLong("freeSpace"),
                accessible = obj.getBoolean("accessible") ?: true
            )
        }
    }

    suspend fun getTags(): List<Tag> {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/tag"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // Tags without id are dropped, and a missing label becomes an empty string.
        return root.asObjects().mapNotNull { obj ->
            val id = obj.getInt("id") ?: return@mapNotNull null
            Tag(id, obj.getString("label") ?: "")
        }
    }

    /**
     * Reads one page of at most 500 queue records and returns the movieId of each. A movie with
     * several records appears once per record, and records past the first 500 are not seen.
     */
    suspend fun getQueue(): List<Int> {
        val client = httpClient()
        val req = Request.Builder()
            .url(config.buildUrl("/queue?page=1&pageSize=500&includeUnknownMovieItems=false"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        // The reply is a paged object whose records array holds the entries; a non-object reply
        // reaches getArray as null.
        val records = (root as? JsonObject).getArray("records")
        return records.asObjects().mapNotNull { it.getInt("movieId") }.toList()
    }

    /**
     * Builds a one-off client via newBuilder, which shares the factory client's connection pool
     * and settings and differs only in the 120-second read timeout. Each release object is decoded
     * by ReleaseParser, and those it returns null for are skipped.
     */
    suspend fun getReleases(movieId: Int): List<Item> {
        // Use a longer timeout for the release search
        val slowClient = httpClient().newBuilder()
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        val req = Request.Builder()
            .url(config.buildUrl("/release?movieId=$movieId"))
            .get()
            .header("Accept", "application/json")
            .build()
        val root = withContext(Dispatchers.IO) {
            slowClient.newCall(req).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }
        return root.asObjects().mapNotNull { ReleaseParser.parse(it) }
    }

    /** The full address of one of the server's images (a /mediacover/... path). */
    fun imageUrl(path: String): String = config.buildUrl(path)

    fun posterUrl(movieId: Int, largerSize: Boolean): String {
        // Makes no request. For example, movie 42 with largerSize=true gives
        // /mediacover/42/poster-500.jpg, which buildUrl turns into the full address.
        val size = if (largerSize) 500 else 250
        return config.buildUrl("/mediacover/$movieId/poster-$size.jpg")
    }

    fun parseMovie(json: JsonObject): Movie? {
        // id is the only required field: without it the movie is rejected and list callers skip
        // it. Every other field has a default or stays null.
        val id = json.getInt("id") ?: return null
        val ratings = json.getObject("ratings")
        val file = json.getObject("movieFile")

        // A missing title becomes "#" followed by the id, e.g. "#17".
        val title = json.getString("title") ?: "#$id"
        // Without sortTitle the lowercased title is used, so "The Matrix" sorts as "the matrix".
        val sortTitle = json.getString("sortTitle") ?: (json.getString("title") ?: "").lowercase()
        // Years, runtimes and tmdbIds of zero or below are treated as unknown and become null.
        val year = json.getInt("year")?.takeIf { it > 0 }
        val overview = json.getString("overview")
        val monitored = json.getBoolean("monitored") ?: false
        val hasFile = json.getBoolean("hasFile") ?: false
        val isAvailable = json.getBoolean("isAvailable") ?: false
        val status = json.getString("status") ?: ""
        // minimumAvailability defaults to "released" and qualityProfileId to 0 when absent.
        val minimumAvailability = json.getString("minimumAvailability") ?: "released"
        val qualityProfileId = json.getInt("qualityProfileId") ?: 0
        val rootFolderPath = json.getString("rootFolderPath")
        val path = json.getString("path")
        // Tag entries are read by their text, so both 5 and "5" give 5, and entries that are not
        // integers are dropped, e.g. [3,"x",5] gives [3,5].
        val tags = json.getArray("tags")?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }
            ?: emptyList<Int>()
        // Size is taken from the top level first, then from statistics.sizeOnDisk, and is 0 when
        // neither is present.
        val sizeOnDisk = json.getLong("sizeOnDisk")
            ?: json.getObject("statistics").getLong("sizeOnDisk")
            ?: 0L
        val added = parseInstant(json.getString("added"))
        val inCinemas = parseInstant(json.getString("inCinemas"))
        val digitalRelease = parseInstant(json.getString("digitalRelease"))
        val physicalRelease = parseInstant(json.getString("physicalRelease"))
        val runtime = json.getInt("runtime")?.takeIf { it > 0 }
        val certification = json.getString("certification")
        val genres = json.getArray("genres").getStrings()
        val studio = json.getString("studio")
        val tmdbId = json.getInt("tmdbId")?.takeIf { it > 0 }
        val imdbId = json.getString("imdbId")

        // Rating values of 0 or below count as no rating, so a 0.0 score gives null.
        val imdb = ratings.getObject("imdb").getDouble("value")?.takeIf { it > 0.0 }
        val tmdb = ratings.getObject("tmdb").getDouble("value")?.takeIf { it > 0.0 }
        val rt = ratings.getObject("rottenTomatoes").getDouble("value")?.takeIf { it > 0.0 }

        // Parse embedded movie file if present
        var movieFile: MovieFile? = null
        if (file != null) {
            // A movieFile object without id is ignored, leaving movieFile null.
            val fileId = file.getInt("id")
            if (fileId != null) {
                val mediaInfo = file.getObject("mediaInfo")
                // videoDynamicRangeType is preferred over videoDynamicRange. dateAdded uses the
                // same two-step parse as history dates, and a missing qualityCutoffNotMet counts
                // as false.
                movieFile = MovieFile(
                    fileId = fileId,
                    relativePath = file.getString("relativePath"),
                    size = file.getLong("size") ?: 0L,
                    quality = file.getObject("quality").getObject("quality").getString("name"),
                    releaseGroup = file.getString("releaseGroup"),
                    edition = file.getString("edition"),
                    videoCodec = mediaInfo.getString("videoCodec"),
                    videoDynamicRange = mediaInfo.getString("videoDynamicRangeType") ?: mediaInfo.getString("videoDynamicRange"),
                    resolution = mediaInfo.getString("resolution"),
                    audioCodec = mediaInfo.getString("audioCodec"),
                    audioChannels = mediaInfo.getDouble("audioChannels"),
                    audioLanguages = mediaInfo.getString("audioLanguages"),
                    subtitles = mediaInfo.getString("subtitles"),
                    runTime = mediaInfo.getString("runTime"),
                    dateAdded = file.getString("dateAdded")?.let { txt ->
                        runCatching { java.time.OffsetDateTime.parse(txt).toInstant() }.getOrNull()
                            ?: runCatching { java.time.Instant.parse(txt) }.getOrNull()
                    },
                    customFormatScore = file.getInt("customFormatScore"),
                    cutoffNotMet = file.getBoolean("qualityCutoffNotMet") ?: false
                )
            }
        }

        // raw keeps the whole source object, which updateMovie copies and sends back, and server
        // records the config the movie came from.
        return Movie(
            id = id,
            title = title,
            sortTitle = sortTitle,
            year = year,
            overview = overview,
            monitored = monitored,
            hasFile = hasFile,
            isAvailable = isAvailable,
            status = status,
            minimumAvailability = minimumAvailability,
            qualityProfileId = qualityProfileId,
            rootFolderPath = rootFolderPath,
            path = path,
            tags = tags,
            sizeOnDisk = sizeOnDisk,
            added = added,
            inCinemas = inCinemas,
            digitalRelease = digitalRelease,
            physicalRelease = physicalRelease,
            runtime = runtime,
            certification = certification,
            genres = genres,
            studio = studio,
            tmdbId = tmdbId,
            imdbId = imdbId,
            imdb = imdb,
            tmdb = tmdb,
            rottenTomatoes = rt,
            movieFile = movieFile,
            raw = json,
            server = config
        )
    }
}
