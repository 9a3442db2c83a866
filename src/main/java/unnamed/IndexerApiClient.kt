/*
 * Talks to an indexer HTTP API: it lists indexers with their backoff status, searches them, grabs
 * a release, toggles or tests an indexer, and reads per-indexer statistics. Every method builds a
 * fresh OkHttpClient from httpClient and baseUrl, forms its URL with baseUrl.buildUrl, and runs
 * the call on Dispatchers.IO. JSON responses are mapped field by field into IndexerInfo,
 * StatusSource or IndexerStats. Entries that lack their key field are dropped. Both lateinit
 * properties must be assigned before any method runs.
 */
package unnamed

import java.io.UnsupportedEncodingException
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Indexer API client
 */
class IndexerApiClient : ListSettings {
    /**
     * Must be set, like httpClient, before the first request; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: ServerConfig
    lateinit var httpClient: ClientFactory

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }

    /**
     * Every request method calls this anew, so each call uses whatever client the factory returns
     * for the current baseUrl.
     */
    fun createClient(): OkHttpClient {
        return httpClient.create(baseUrl)
    }

    /**
     * Grabs a release from an indexer
     */
    suspend fun grabRelease(release: StatusSource) {
        // The body identifies the release only by guid and indexerId, so both must already be
        // filled in on release.
        val body = buildJsonObject {
            put("guid", release.guid)
            put("indexerId", release.indexerId)
        }
        val client = createClient()
        val url = baseUrl.buildUrl("/search")
        val request = createJsonRequest(
            body.toString(),
            JSON_MEDIA_TYPE,
            Request.Builder().url(url),
            "POST"
        )
        // The response value is discarded.
        withContext(Dispatchers.IO) {
            client.newCall(request).executeAsync()
        }
    }

    /**
     * Gets the list of configured indexers
     */
    suspend fun getIndexers(): List<IndexerInfo> {
        // Get indexer status for disabled/backoff info
        val statusResult = runCatching {
            val client = createClient()
            val url = baseUrl.buildUrl("/indexerstatus")
            val request = Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .get()
                .build()
            withContext(Dispatchers.IO) {
                client.newCall(request).executeAsync()
            }
                .toJsonObjects()
        }
        // Any exception from the status request leaves an empty list, so indexers are still
        // returned, only without backoff data.
        val statusList = statusResult.getOrDefault(emptyList())
        // Keyed by each status entry's indexerId; if two entries share an id, the later one wins.
        val statusMap = statusList.associateBy { it.getInt("indexerId") }

        // Then get full indexer details
        val client = createClient()
        val url = baseUrl.buildUrl("/indexer")
        val request = createJsonGetRequest(url, "Accept", "application/json")
        // Entries without an id are dropped, and the rest are sorted by lower-cased name, so
        // "alpha" comes before "Beta".
        return withContext(Dispatchers.IO) {
            client.newCall(request).executeAsync()
        }
            .toJsonObjects().mapNotNull { json ->
                val id = json.getInt("id") ?: return@mapNotNull null
                // Null when the indexer has no status entry.
                val status = statusMap[id]
                // Defaults: a missing name becomes "#" plus the id, e.g. "#7"; a missing enable
                // flag is false; a missing priority is 25.
                val name = json.getString("name") ?: "#$id"
                val enabled = json.getBoolean("enable") ?: false
                val protocol = json.getString("protocol")
                val privacy = json.getString("privacy")
                val priority = json.getInt("priority") ?: 25
                val definitionName = json.getString("definitionName")
                    ?: json.getString("implementationName")
                // Only a backoff that has not yet expired counts
                val disabledTill = parseInstant(status.getString("disabledTill"))
                    ?.takeIf { it.isAfter(Instant.now()) }
                // Unlike disabledTill, this is kept even after the backoff has passed.
                val initialFailure = parseInstant(status.getString("initialFailure"))
                IndexerInfo(
                    json = json,
                    id = id,
                    name = name,
                    enabled = enabled,
                    protocol = protocol,
                    privacy = privacy,
                    priority = priority,
                    definitionName = definitionName,
                    disabledTill = disabledTill,
                    initialFailure = initialFailure,
                    // The provider's message (Servarr's ProviderMessage), when the indexer has one.
                    failureMessage = (json["message"] as? JsonObject)?.getString("message"),
                )
            }.sortedBy { it.name.lowercase() }
    }

    /**
     * Searches indexers for a query string
     */
    @Throws(UnsupportedEncodingException::class)
    suspend fun search(query: String, indexerIds: List<Int>): List<StatusSource> {
        // The query is trimmed, then form-encoded, so "  foo bar " becomes "foo+bar".
        val encodedQuery = java.net.URLEncoder.encode(query.trim(), "UTF-8")
        // Repeats the parameter once per id, so [3, 5] gives "&indexerIds=3&indexerIds=5", and an
        // empty list adds nothing.
        val indexerParam = indexerIds.joinToString("") { "&indexerIds=$it" }
        val path = "/search?query=$encodedQuery&type=search&limit=100$indexerParam"

        // Longer timeout for search
        val client = createClient().newBuilder()
            .readTimeout(120, TimeUnit.SECONDS)
            .build()

        val url = baseUrl.buildUrl(path)
        val request = createJsonGetRequest(url, "Accept", "application/json")

        val result = withContext(Dispatchers.IO) {
            client.newCall(request).executeAsync()
        }
            .toJsonObjects()
        // Results without a guid are skipped because grabRelease needs one. A missing indexerId,
        // title or size falls back to 0, "" or 0L, and the other fields stay null.
        return result.mapNotNull { json ->
                val guid = json.getString("guid") ?: return@mapNotNull null
                StatusSource().apply {
                    this.json = json
                    this.guid = guid
                    indexerId = json.getInt("indexerId") ?: 0
                    indexer = json.getString("indexer")
                    title = json.getString("title") ?: ""
                    size = json.getLong("size") ?: 0L
                    ageHours = json.getDouble("ageHours")
                    seeders = json.getInt("seeders")
                    leechers = json.getInt("leechers")
                    grabs = json.getInt("grabs")
                    protocol = json.getString("protocol")
                    // Keeps only the names of the category objects and drops any category without
                    // a name.
                    categories = json.getArray("categories").asJsonObjects()
                        .mapNotNull { it.getString("name") }
                }
            }
    }

    /**
     * Enables or disables an indexer
     */
    suspend fun setIndexerEnabled(indexer: IndexerInfo, enabled: Boolean) {
        // Update the full indexer object with enable field
        val fullJson = indexer.json.toMutableMap().apply {
            // Only enable is replaced; every other field of the stored indexer JSON goes back
            // unchanged in the PUT, and indexer.json itself is not modified.
            put("enable", JsonPrimitive(enabled))
        }
        val body = JsonObject(fullJson)
        val client = createClient()
        val url = baseUrl.buildUrl("/indexer/${indexer.id}")
        val request = createJsonRequest(
            body.toString(),
            JSON_MEDIA_TYPE,
            Request.Builder().url(url),
            "PUT"
        )
        withContext(Dispatchers.IO) {
            client.newCall(request).executeAsync()
        }
    }

    /**
     * Gets indexer statistics
     */
    suspend fun getIndexerStats(): List<IndexerStats> {
        val client = createClient()
        val url = baseUrl.buildUrl("/indexerstats")
        val request = createJsonGetRequest(url, "Accept", "application/json")
        val result = withContext(Dispatchers.IO) {
            client.newCall(request).executeAsync()
        }
        // The stats response is expected to be an object; anything else makes containerJson null.
        val containerJson = result as? JsonObject
        val indexersArray = containerJson.getArray("indexers")

        // Entries without indexerId are dropped, and each missing counter becomes 0.
        return indexersArray.asJsonObjects()
            .mapNotNull { json ->
                val id = json.getInt("indexerId") ?: return@mapNotNull null
                IndexerStats(
                    id = id,
                    name = json.getString("indexerName") ?: "",
                    numberOfQueries = json.getInt("numberOfQueries") ?: 0,
                    numberOfGrabs = json.getInt("numberOfGrabs") ?: 0,
                    numberOfRssQueries = json.getInt("numberOfRssQueries") ?: 0,
                    numberOfFailedQueries = json.getInt("numberOfFailedQueries") ?: 0,
                    numberOfFailedGrabs = json.getInt("numberOfFailedGrabs") ?: 0,
                    averageResponseTime = json.getInt("averageResponseTime") ?: 0
                )
            }
    }

    /**
     * Tests an indexer configuration
     */
    suspend fun testIndexer(indexer: IndexerInfo): JsonElement {
        // Sends the indexer's stored JSON as it is and returns the raw response for the caller to
        // inspect.
        val url = baseUrl.buildUrl("/indexer/test")
        val request = createJsonRequest(
            indexer.json.toString(),
            JSON_MEDIA_TYPE,
            Request.Builder().url(url),
            "POST"
        )
        // A derived client with a 90-second read timeout; newBuilder leaves the original client's
        // settings untouched.
        val client = createClient().newBuilder()
            .readTimeout(90, TimeUnit.SECONDS)
            .build()
        return withContext(Dispatchers.IO) {
            client.newCall(request).executeAsync()
        }
    }
}
