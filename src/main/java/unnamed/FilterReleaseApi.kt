/*
 * Reads filters, release statistics, paged releases and IRC networks from a JSON HTTP API and
 * switches a filter on or off with a PUT. Every call builds a client from the configured server
 * through the client factory, sends a request that asks for JSON, and turns the loosely typed
 * reply into model objects. Missing fields fall back to defaults, and entries that lack an id are
 * dropped. Both lateinit properties must be set before any method is called.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request

class FilterReleaseApi {
    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException, so it has
     * to be wired up before the first request.
     */
    lateinit var httpClient: ClientFactory

    /**
     * Used both to pick the client and to build every endpoint URL, so changing it redirects all
     * later calls.
     */
    lateinit var baseUrl: ServerConfig

    suspend fun getFilters(): List<Filter> {
        val response = httpClient.clientFor(baseUrl).request(
            UrlBuilder.requestWithHeader(baseUrl.buildUrl("/filters"), "Accept", "application/json"),
        )
        // Entries without an integer id are skipped. A missing priority counts as 0, so with
        // priorities 5, missing and 2 the order becomes 0, 2, 5; sortedBy is stable, so ties keep
        // the server's order.
        return response.asObjects().mapNotNull { json ->
            json.getInt("id")?.let { id ->
                Filter(
                    id = id,
                    name = json.getString("name").orEmpty(),
                    enabled = json.getBoolean("enabled") ?: false,
                    priority = json.getInt("priority") ?: 0,
                )
            }
        }.sortedBy { it.priority }
    }

    /**
     * Returns nothing and never reads a response body; only the executed request matters.
     */
    suspend fun setFilterEnabled(id: Int, enabled: Boolean) {
        val body = buildJsonObject { put("enabled", enabled) }
        // The builder carries only the URL here; requestWithBody receives the JSON body and the
        // PUT method.
        val builder = Request.Builder()
        builder.url(baseUrl.buildUrl("/filters/$id/enabled"))
        httpClient.clientFor(baseUrl).execute(
            UrlBuilder.requestWithBody(
                jsonBody = body.toString(),
                mediaType = mediaTypeJson,
                builder = builder,
                method = "PUT",
            ),
        )
    }

    suspend fun getReleaseStats(): ReleaseStats {
        val response = httpClient.clientFor(baseUrl).request(
            UrlBuilder.requestWithHeader(
                baseUrl.buildUrl("/release/stats"),
                "Accept",
                "application/json",
            ),
        )
        // If the reply is not a JSON object, stats is null and every count below ends up as 0L.
        val stats = response as? JsonObject
        return ReleaseStats(
            total = stats.getLong("total_count") ?: 0L,
            filtered = stats.getLong("filtered_count") ?: 0L,
            filterRejected = stats.getLong("filter_rejected_count") ?: 0L,
            pushApproved = stats.getLong("push_approved_count") ?: 0L,
            pushRejected = stats.getLong("push_rejected_count") ?: 0L,
            pushError = stats.getLong("push_error_count") ?: 0L,
        )
    }

    /**
     * offset and limit go into the query string unchecked, so the server decides how to handle
     * negative or oversized values.
     */
    suspend fun getReleases(offset: Int, limit: Int): Page<AutobrrRelease> {
        val response = httpClient.clientFor(baseUrl).request(
            UrlBuilder.requestWithHeader(
                baseUrl.buildUrl("/release?limit=$limit&offset=$offset"),
                "Accept",
                "application/json",
            ),
        )
        val root = response as? JsonObject

        // A release's name falls back to its title and then to an empty string. The indexer name
        // falls back to the indexer's identifier, and releases without a long id are dropped.
        val releases = root.getArray("data").asObjectList().mapNotNull { json ->
            json.getLong("id")?.let { id ->
                AutobrrRelease(
                    id = id,
                    name = json.getString("name") ?: json.getString("title").orEmpty(),
                    title = json.getString("title"),
                    indexer = json.getObject("indexer").getString("name")
                        ?: json.getObject("indexer").getString("identifier"),
                    filter = json.getString("filter"),
                    filterStatus = json.getString("filter_status").orEmpty(),
                    rejections = json.getArray("rejections").toStringList(),
                    size = json.getLong("size") ?: 0L,
                    timestamp = parseTimestamp(json.getString("timestamp")),
                    actionStatuses = json.getArray("action_status").asObjectList().map { actionJson ->
                        ActionStatus(
                            status = actionJson.getString("status").orEmpty(),
                            action = actionJson.getString("action"),
                            client = actionJson.getString("client"),
                            rejections = actionJson.getArray("rejections").toStringList(),
                        )
                    },
                )
            }
        }

        // Without a "count" field the total is only the size of this page; for example, three
        // parsed releases give a total of 3 even if more exist.
        return Page(releases, root.getLong("count") ?: releases.size.toLong())
    }

    suspend fun getIrcNetworks(): List<IrcNetwork> {
        val response = httpClient.clientFor(baseUrl).request(
            UrlBuilder.requestWithHeader(baseUrl.buildUrl("/irc"), "Accept", "application/json"),
        )

        // Networks without a long id are dropped. currentNick prefers "current_nick" over "nick",
        // and each channel's missing flags default to false.
        return response.asObjects().mapNotNull { network ->
            network.getLong("id")?.let { id ->
                IrcNetwork(
                    id = id,
                    name = network.getString("name").orEmpty(),
                    enabled = network.getBoolean("enabled") ?: false,
                    server = network.getString("server").orEmpty(),
                    port = network.getInt("port") ?: 0,
                    connected = network.getBoolean("connected") ?: false,
                    healthy = network.getBoolean("healthy") ?: false,
                    connectedSince = parseTimestamp(network.getString("connected_since")),
                    currentNick = network.getString("current_nick") ?: network.getString("nick"),
                    connectionErrors = network.getArray("connection_errors").toStringList(),
                    channels = network.getArray("channels").asObjectList().map { channel ->
                        IrcChannel(
                            name = channel.getString("name").orEmpty(),
                            enabled = channel.getBoolean("enabled") ?: false,
                            monitoring = channel.getBoolean("monitoring") ?: false,
                            lastAnnounce = parseTimestamp(channel.getString("last_announce")),
                        )
                    },
                )
            }
        }
    }

    // Accepts offset date-times or plain instants; values at or before the epoch count as unset.
    fun parseTimestamp(value: String?): Instant? = value?.let {
        // OffsetDateTime is tried first and Instant second. Parse failures are swallowed by
        // runCatching, so a bad string yields null instead of throwing, and a null input skips
        // parsing entirely.
        runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(it) }.getOrNull()
    }?.takeIf { it.isAfter(Instant.EPOCH) }

    companion object {
        /**
         * The UTF-8 JSON media type is attached to the PUT body in setFilterEnabled.
         */
        val mediaTypeJson: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
