/*
 * Loads monitoring data from a JSON HTTP API, maps it into ClientHealth, EventRecord, JobRecord,
 * StrikeRecord and Season values, and posts job triggers. Each suspend method gets a client
 * through client(), sends a request with a JSON Accept header, and runs the blocking call on
 * Dispatchers.IO. It then parses the whole body as one JSON element and reads fields through
 * lookup helpers whose null results are replaced with defaults. Missing strings become empty and
 * missing counts become zero or a stated fallback. The companion helpers are shared by the health
 * and stats parsers, so both fill ClientHealth the same way.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class StatsRepository {
    /**
     * Both lateinit fields must be assigned before any fetch or trigger; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var service: HttpClientFactory
    lateinit var urlConfig: ApiUrlConfig

    /**
     * Called at the start of every request, so each request asks the factory for a client built
     * from the current urlConfig.
     */
    fun client(): OkHttpClient = service.create(urlConfig)

    suspend fun fetchHealth(): List<ClientHealth> {
        val client = client()
        val request = Request.Builder()
            .url(urlConfig.buildUrl("/health"))
            .header("Accept", "application/json")
            .build()
        // The blocking execute runs on the IO dispatcher, and use closes the response even when
        // reading or parsing the body throws; the parsed element is the value returned from
        // withContext.
        val json = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                Json.parseToJsonElement(response.body!!.string())
            }
        }
        // The body is read as a list of JSON objects, and each object becomes a ClientHealth
        // through the shared companion mapper.
        return toClientHealthList(json.objectList())
    }

    suspend fun fetchEvents(page: Int, pageSize: Int): Pair<List<EventRecord>, Int> {
        val client = client()
        // page and pageSize go into the query string exactly as passed; any paging base or limit
        // is applied only by the server.
        val url = urlConfig.buildUrl("/events?page=$page&pageSize=$pageSize")
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .build()
        val json = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                Json.parseToJsonElement(response.body!!.string())
            }
        }
        // A body that is not a JSON object gives null here instead of throwing a cast exception.
        val obj = json as? JsonObject

        val items = obj.array("items")
            .objects()
            .map { item ->
                val id = item.string("id").orEmpty()
                // The timestamp is tried first as an ISO date-time with an offset and then as an
                // ISO instant; if the key is absent or neither parse succeeds, the record keeps a
                // null timestamp and the rest of the page is still returned.
                val timestampStr = item.string("timestamp")
                var timestamp: Instant? = null
                if (timestampStr != null) {
                    var parsed: Instant? = runCatching { OffsetDateTime.parse(timestampStr).toInstant() }.getOrNull()
                    if (parsed == null) {
                        parsed = runCatching { Instant.parse(timestampStr) }.getOrNull()
                    }
                    timestamp = parsed
                }
                EventRecord(
                    id,
                    timestamp,
                    item.string("eventType").orEmpty(),
                    item.string("message").orEmpty(),
                    item.string("severity").orEmpty()
                )
            }
        // When totalCount is absent, the number of items on this page is used, so a page of 20
        // items without totalCount reports a total of 20.
        val total = obj.int("totalCount") ?: items.size
        return Pair(items, total)
    }

    suspend fun fetchJobs(): List<JobRecord> {
        val client = client()
        val request = Request.Builder()
            .url(urlConfig.buildUrl("/jobs"))
            .header("Accept", "application/json")
            .build()
        val json = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                Json.parseToJsonElement(response.body!!.string())
            }
        }
        // jobType and name fall back on each other: an item with only name uses that value for
        // both, and an item with neither gets empty strings.
        return json.objectList().map { item ->
            val jobType = item.string("jobType")
                ?: item.string("name")
                    .orEmpty()
            val name = item.string("name")
                ?: item.string("jobType")
                    .orEmpty()
            JobRecord(
                jobType,
                name,
                item.string("status").orEmpty(),
                item.string("schedule"),
                parseInstant(item.string("nextRunTime")),
                parseInstant(item.string("previousRunTime"))
            )
        }
    }

    suspend fun fetchStrikes(count: Int): List<StrikeRecord> {
        val client = client()
        // count is placed in the query string as given.
        val url = urlConfig.buildUrl("/strikes/recent?count=$count")
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .build()
        val json = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                Json.parseToJsonElement(response.body!!.string())
            }
        }
        return json.objectList().map { item ->
            val id = item.string("id").orEmpty()
            val type = item.string("type").orEmpty()
            // createdAt uses the same two-step parse as event timestamps: an offset date-time
            // first, then an instant, otherwise null.
            val createdAtStr = item.string("createdAt")
            var createdAt: Instant? = null
            if (createdAtStr != null) {
                var parsed: Instant? = runCatching { OffsetDateTime.parse(createdAtStr).toInstant() }.getOrNull()
                if (parsed == null) {
                    parsed = runCatching { Instant.parse(createdAtStr) }.getOrNull()
                }
                createdAt = parsed
            }
            // isDryRun defaults to false when the lookup yields null.
            StrikeRecord(
                id,
                type,
                createdAt,
                item.string("title").orEmpty(),
                item.boolean("isDryRun") ?: false
            )
        }
    }

    suspend fun fetchStats(hours: Int): Season {
        val client = client()
        val url = urlConfig.buildUrl("/v2/stats?hours=$hours")
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .build()
        val json = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                Json.parseToJsonElement(response.body!!.string())
            }
        }
        val root = json as? JsonObject

        val eventsObj = root.obj("events")
        val strikesObj = root.obj("strikes")
        val removalsObj = root.obj("removals")
        val jobsObj = root.obj("jobs")
        val healthObj = root.obj("health")

        // Without timeframeHours in the body, the requested window is reported, so a request for
        // 24 hours yields 24; every count below falls back to zero and every map or list to empty.
        val timeframeHours = root.int("timeframeHours") ?: hours
        val eventsTotal = eventsObj.int("total") ?: 0
        val eventsBySeverity = toIntMap(eventsObj.obj("bySeverity"))
        val strikesTotal = strikesObj.int("total") ?: 0
        val strikesByType = toIntMap(strikesObj.obj("byType"))
        val strikesRecovered = strikesObj.int("recovered") ?: 0
        val removalsTotal = removalsObj.int("total") ?: 0
        val removalsByReason = toIntMap(removalsObj.obj("byReason"))
        val jobsTotal = jobsObj.int("total") ?: 0
        val jobsCompleted = jobsObj.int("completed") ?: 0
        val jobsFailed = jobsObj.int("failed") ?: 0
        // Both health lists reuse the fetchHealth mapper, so the stats and health endpoints apply
        // the same key fallbacks.
        val downloadClients = toClientHealthList(healthObj.array("downloadClients").objects())
        val arrInstances = toClientHealthList(healthObj.array("arrInstances").objects())

        return Season(
            timeframeHours,
            eventsTotal,
            eventsBySeverity,
            strikesTotal,
            strikesByType,
            strikesRecovered,
            removalsTotal,
            removalsByReason,
            jobsTotal,
            jobsCompleted,
            jobsFailed,
            downloadClients,
            arrInstances
        )
    }

    suspend fun triggerJob(groupName: String) {
        val client = client()
        // groupName becomes a path segment of the trigger URL.
        val url = urlConfig.buildUrl("/jobs/$groupName/trigger")
        // An OkHttp POST needs a request body, so an empty byte array is sent.
        val body = ByteArray(0).toRequestBody()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        withContext(Dispatchers.IO) {
            // The response is closed without reading its status or body, so a trigger is reported
            // as failed only if execute itself throws.
            client.newCall(request).execute().close()
        }
    }

    companion object {
        // Keeps only the entries whose value is a primitive that parses as an integer.
        fun toIntMap(jo: JsonObject?): Map<String, Int> {
            return jo?.let { obj ->
                obj.entries
                    .mapNotNull { entry ->
                        val key = entry.key
                        // Example: {"error":3,"info":"5","ok":true} gives error→3 and info→5,
                        // because a quoted number's content still parses, while true, JSON null,
                        // nested objects and arrays are dropped.
                        val primitive = entry.value as? JsonPrimitive
                        primitive?.content
                            ?.toIntOrNull()
                            ?.let { value -> key to value }
                    }
                    .toMap()
            } ?: emptyMap()
        }

        /**
         * name falls back to clientName and then to empty, type falls back to clientTypeName and
         * may stay null, isHealthy defaults to false, and errorMessage stays null when absent.
         */
        fun toClientHealthList(list: List<JsonObject>): List<ClientHealth> {
            return list.map { item ->
                val name = item.string("name")
                    ?: item.string("clientName").orEmpty()
                val type = item.string("type") ?: item.string("clientTypeName")
                val healthy = item.boolean("isHealthy") ?: false
                val error = item.string("errorMessage")
                ClientHealth(name, type, healthy, error)
            }
        }
    }
}
