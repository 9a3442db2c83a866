/*
 * The Bazarr API client (DetailRequest; the first commit also calls it MediaSubtitleApi) and the
 * records it reads. Every call goes to the server's API path with the server's own HTTP client,
 * which adds the API key: GET movies?radarrid[]=, series?seriesid[]=, episodes?episodeid[]=,
 * system/languages/profiles, providers, system/languages, movies/wanted, episodes/wanted and
 * movies/history; PATCH movies or series with action=search-missing; the manual search, GET and POST
 * providers/movies or providers/episodes (BazarrSearchContent's results and download). Replies are Bazarr's JSON,
 * read with kotlinx.serialization's JsonElement tree.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The first commit's other name for the Bazarr client. */
typealias MediaSubtitleApi = DetailRequest

/** The server a Bazarr load came from (ValueMapLoader's ServerId). */
typealias ServerId = ServerConfig

/**
 * One subtitle of a movie or series (the first commit's SubtitleRequest): its language (name, and the code
 * the subtitle endpoints take, empty when Bazarr gave none), where it lies, and its forced and
 * hearing-impaired flags.
 */
class SubtitleRequest(
    val name: String,
    val code2: String?,
    val path: String?,
    @JvmField val forced: Boolean,
    @JvmField val hearingImpaired: Boolean,
    /** Its size in bytes, where Bazarr reports one. */
    @JvmField val size: Number? = null,
) {
    @JvmField
    val language: String = code2 ?: ""

    /** A subtitle inside the media file has no path of its own. */
    @JvmField
    val embedded: Boolean = path == null

}

/**
 * A movie or series as Bazarr knows it (the first commit's SubtitleStatus): title, language profile,
 * subtitles on disk (requests) and missing ones.
 */
class SubtitleStatus(
    val title: String?,
    val profileId: Int?,
    @JvmField val requests: ArrayList<SubtitleRequest>,
    @JvmField val missing: ArrayList<SubtitleRequest>,
)

/** A Bazarr language profile and the languages it asks for; picking it selects its id. */
class PageEntry(@JvmField val id: Int, @JvmField val name: String, @JvmField val items: ArrayList<String> = ArrayList()) : IntItem() {
    init {
        value = id
    }
}

/** A movie (radarrId) or an episode (seriesId, episodeId; its series the title) with the subtitles Bazarr still wants for it. */
class WantedSubtitles(
    val title: String, val radarrId: Int?, val seriesId: Int?, val episodeId: Int?, val missing: List<SubtitleRequest>, val subtitle: String? = null,
)

/** A subtitle provider and its state ("active", or why it is throttled). */
class BazarrProvider(val name: String, val status: String?)

/** One entry of Bazarr's history: what happened to which item, in which language, from which provider. */
class BazarrHistory(val title: String, val description: String?, val language: String?, val provider: String?, val timestamp: String?)

class DetailRequest(
    val server: ServerConfig,
    private val httpClient: HttpClient,
) {
    fun getHttpClient(): HttpClient = httpClient

    fun httpClient(): HttpClient = httpClient

    /** The url of an API endpoint with the given query parameters, in order. */
    fun buildUrl(path: String, vararg params: Pair<String, String>): String {
        val builder = server.buildUrl(path).toHttpUrl().newBuilder()
        for ((name, value) in params) builder.addQueryParameter(name, value)
        return builder.build().toString()
    }

    private suspend fun get(path: String, vararg params: Pair<String, String>): JsonElement =
        Json.parseToJsonElement(httpClient.fetchStringOrNull(Request.Builder().url(buildUrl(path, *params)).get().build()))

    private fun firstOfData(element: JsonElement): JsonObject? =
        ((element as? JsonObject)?.get("data") as? JsonArray)?.firstOrNull() as? JsonObject

    suspend fun getMovie(radarrId: Int): SubtitleStatus? = firstOfData(get("/movies", "radarrid[]" to radarrId.toString()))?.let(::media)

    suspend fun getSeries(seriesId: Int): SubtitleStatus? = firstOfData(get("/series", "seriesid[]" to seriesId.toString()))?.let(::media)

    /** The series' episodes as Bazarr has them, each by its Sonarr id. */
    suspend fun getSeriesEpisodes(seriesId: Int): List<Pair<Int, SubtitleStatus>> = dataList(get("/episodes", "seriesid[]" to seriesId.toString()))
        .mapNotNull { episode -> episode["sonarrEpisodeId"]?.jsonPrimitive?.intOrNull?.let { it to media(episode) } }

    /** Searches the language in each episode of the series, or with missingOnly in each that misses it (SubtitleSearchLambda). */
    suspend fun searchSeriesSubtitles(seriesId: Int, language: String, hearingImpaired: Boolean, forced: Boolean, missingOnly: Boolean) =
        getSeriesEpisodes(seriesId).filter { (_, episode) -> !missingOnly || episode.missing.any { (it.code2 ?: it.name) == language } }
            .forEach { (episodeId, _) -> SubtitleSearchLambda(null, this, language, hearingImpaired, forced, seriesId, episodeId).invoke() }

    /** The language profile of the series the episode belongs to. */
    suspend fun getSeriesProfileId(episodeId: Int): Int? {
        val episode = firstOfData(get("/episodes", "episodeid[]" to episodeId.toString())) ?: return null
        val seriesId = episode["sonarrSeriesId"]?.jsonPrimitive?.intOrNull ?: return null
        return getSeries(seriesId)?.profileId
    }

    suspend fun getLanguageProfiles(): List<PageEntry> {
        val element = get("/system/languages/profiles")
        val list = (element as? JsonArray) ?: ((element as? JsonObject)?.get("data") as? JsonArray) ?: return emptyList()
        return list.mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            val id = obj["profileId"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
            val languages = dataList(obj["items"] ?: JsonArray(emptyList())).mapNotNullTo(ArrayList()) { it["language"]?.jsonPrimitive?.contentOrNull }
            PageEntry(id, obj["name"]?.jsonPrimitive?.contentOrNull ?: id.toString(), languages)
        }
    }

    /** The subtitle providers Bazarr reports, with their state. */
    suspend fun fetchProviders(): List<BazarrProvider> = dataList(get("/providers")).mapNotNull {
        val name = it["name"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
        BazarrProvider(name, it["status"]?.jsonPrimitive?.contentOrNull)
    }

    /** The movies with missing subtitles, from start on (length -1: all). */
    suspend fun fetchWantedMovies(start: Int, length: Int): List<WantedSubtitles> =
        dataList(get("/movies/wanted", "start" to start.toString(), "length" to length.toString())).map {
            WantedSubtitles(text(it, "title"), it["radarrId"]?.jsonPrimitive?.intOrNull, null, null, subtitles(it["missing_subtitles"]))
        }

    /** The episodes with missing subtitles, titled by their series, with "1x02 - episode" below. */
    suspend fun fetchWantedEpisodes(start: Int, length: Int): List<WantedSubtitles> =
        dataList(get("/episodes/wanted", "start" to start.toString(), "length" to length.toString())).map {
            val episode = listOf(text(it, "episode_number"), text(it, "episodeTitle")).filter { part -> part.isNotEmpty() }
            WantedSubtitles(text(it, "seriesTitle"), null, it["sonarrSeriesId"]?.jsonPrimitive?.intOrNull,
                it["sonarrEpisodeId"]?.jsonPrimitive?.intOrNull, subtitles(it["missing_subtitles"]), episode.joinToString(" - "))
        }

    /** The movie subtitles history, newest first, from start on. */
    suspend fun fetchMovieHistory(start: Int): List<BazarrHistory> =
        dataList(get("/movies/history", "start" to start.toString(), "length" to "50")).map {
            val language = it["language"] as? JsonObject
            BazarrHistory(text(it, "title"), it["description"]?.jsonPrimitive?.contentOrNull,
                language?.get("name")?.jsonPrimitive?.contentOrNull, it["provider"]?.jsonPrimitive?.contentOrNull,
                it["timestamp"]?.jsonPrimitive?.contentOrNull)
        }

    /** Sends a PATCH (or method) with an empty body to path (with its query), as Bazarr's actions take. */
    private suspend fun sendAction(path: String, method: String = "PATCH") =
        httpClient.send(Request.Builder().url(server.buildUrl(path)).method(method, ByteArray(0).toRequestBody(null)).build())

    /** Sends path's action (e.g. a movie's search-missing) for a caller that passes its own continuation. */
    fun request(path: String, continuation: Continuation<Any?>): Any? =
        (suspend { sendAction(path) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Asks Bazarr to search the missing subtitles of every wanted movie and series (submitFetch). */
    suspend fun submit() {
        fetchWantedMovies(0, -1).mapNotNull { it.radarrId }.distinct().forEach { execute(it) }
        fetchWantedEpisodes(0, -1).mapNotNull { it.seriesId }.distinct().forEach { sendAction("/series?seriesid=$it&action=search-missing") }
    }

    /** Sets the language profile (none when null) of the movie radarrId, or else of the series seriesId. */
    suspend fun setProfile(radarrId: Int?, seriesId: Int?, profileId: Int?) =
        sendAction((if (radarrId != null) "/movies?radarrid=$radarrId" else "/series?seriesid=$seriesId") + "&profileid=" + (profileId ?: ""), "POST")

    /** Asks Bazarr to search the missing subtitles of the movie radarrId, suspending until it answers. */
    suspend fun execute(radarrId: Int) = sendAction("/movies?radarrid=$radarrId&action=search-missing")

    /** Asks Bazarr to search the missing subtitles of the series seriesId (the second id of a search-missing). */
    fun requestMovie(seriesId: Int, continuation: Continuation<Any?>): Any? =
        request("/series?seriesid=$seriesId&action=search-missing", continuation)

    /** Searches each of the form's languages for a movie (SubtitleSearchLambda). */
    suspend fun searchMovieSubtitles(radarrId: Int, form: SearchForm) =
        form.languages.forEach { SubtitleSearchLambda(radarrId, this, it, false, false, null, null).invoke() }

    suspend fun searchEpisodeSubtitles(seriesId: Int, episodeId: Int, form: SearchForm) =
        form.languages.forEach { SubtitleSearchLambda(null, this, it, false, false, seriesId, episodeId).invoke() }

    /** The subtitles the providers offer for a movie (radarrId) or else an episode: Bazarr's manual search. */
    suspend fun searchManual(movieId: Int?, episodeId: Int?): List<wr3> = dataList(
        if (movieId != null) get("/providers/movies", "radarrid" to movieId.toString())
        else get("/providers/episodes", "episodeid" to episodeId!!.toString()),
    ).map { wr3(text(it, "provider"), text(it, "subtitle"), text(it, "language"), text(it, "hearing_impaired") == "True",
        text(it, "forced") == "True", it["score"]?.jsonPrimitive?.doubleOrNull?.roundToInt() ?: 0, it["release_info"]?.jsonArray?.firstOrNull()?.jsonPrimitive?.contentOrNull ?: "") }

    /** Downloads a subtitle the manual search found, for the movie or else the series' episode. */
    suspend fun downloadManual(movieId: Int?, seriesId: Int?, episodeId: Int?, found: wr3) {
        val form = okhttp3.FormBody.Builder().add("provider", found.provider).add("subtitle", found.subtitle)
            .add("hi", formatFlag(found.hearingImpaired)).add("forced", formatFlag(found.forced)).add("original_format", "False")
        val path = if (movieId != null) "/providers/movies?radarrid=$movieId" else "/providers/episodes?seriesid=$seriesId&episodeid=$episodeId"
        httpClient.send(Request.Builder().url(server.buildUrl(path)).post(form.build()).build())
    }

    /** The language profiles as (id, name) pairs. */
    suspend fun loadEntries(): List<Pair<Int, String>> = getLanguageProfiles().map { it.id to it.name }

    private fun text(obj: JsonObject, name: String): String = obj[name]?.jsonPrimitive?.contentOrNull ?: ""

    /** The names of the languages enabled in Bazarr. */
    suspend fun getLanguages(): List<String> = getLanguageItems().map { it.languageName }

    /** The languages enabled in Bazarr, with their codes. */
    suspend fun getLanguageItems(): List<SubtitleItem> = dataList(get("/system/languages"))
        .filter { it["enabled"]?.jsonPrimitive?.booleanOrNull != false }
        .mapNotNull { language -> language["name"]?.jsonPrimitive?.contentOrNull?.let { SubtitleItem(text(language, "code2"), it) } }

    private fun dataList(element: JsonElement): List<JsonObject> =
        ((element as? JsonArray) ?: ((element as? JsonObject)?.get("data") as? JsonArray) ?: JsonArray(emptyList()))
            .mapNotNull { it as? JsonObject }

    private fun media(obj: JsonObject): SubtitleStatus = SubtitleStatus(
        obj["title"]?.jsonPrimitive?.contentOrNull,
        obj["profileId"]?.jsonPrimitive?.intOrNull,
        subtitles(obj["subtitles"]),
        subtitles(obj["missing_subtitles"]),
    )

    private fun subtitles(element: JsonElement?): ArrayList<SubtitleRequest> {
        val list = element as? JsonArray ?: return ArrayList()
        return list.mapNotNullTo(ArrayList()) { item ->
            val obj = item as? JsonObject ?: return@mapNotNullTo null
            SubtitleRequest(
                obj["name"]?.jsonPrimitive?.contentOrNull ?: obj["code2"]?.jsonPrimitive?.contentOrNull ?: "",
                obj["code2"]?.jsonPrimitive?.contentOrNull,
                obj["path"]?.jsonPrimitive?.contentOrNull,
                obj["forced"]?.jsonPrimitive?.booleanOrNull ?: false,
                obj["hi"]?.jsonPrimitive?.booleanOrNull ?: false,
                obj["file_size"]?.jsonPrimitive?.longOrNull,
            )
        }
    }

    companion object {
        /**
         * The first Bazarr server of the app and its wanted movies from start on (length null: all) whose
         * title holds query; null when no Bazarr server is set up.
         */
        suspend fun fetch(container: ActionCallback, start: Int, length: Int?, query: String): Pair<ServerId, List<WantedSubtitles>>? {
            val server = container.serverRepository.loadServers().firstOrNull { it.type == ServerType.BAZARR } ?: return null
            val wanted = container.sourceFor(server).fetchWantedMovies(start, length ?: -1)
            return server to wanted.filter { it.title.contains(query, ignoreCase = true) }
        }

        /** Bazarr reads its boolean query parameters as "True" and "False". */
        @JvmStatic
        fun boolToString(value: Boolean): String = if (value) "True" else "False"

        @JvmStatic
        fun formatFlag(value: Boolean): String = boolToString(value)
    }
}
