/*
 * What IndexerApiClient reads from Prowlarr: one configured indexer with its backoff state
 * (IndexerInfo, which keeps the indexer's JSON to send back on a change), one search result
 * (StatusSource, filled field by field) and the counters of one indexer (IndexerStats).
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.json.JsonObject

data class IndexerInfo(
    @JvmField val json: JsonObject,
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val protocol: String?,
    @JvmField val privacy: String?,
    @JvmField val priority: Int,
    @JvmField val definitionName: String?,
    @JvmField val disabledTill: Instant?,
    @JvmField val initialFailure: Instant?,
    @JvmField val failureMessage: String? = null,
)

class StatusSource {
    @JvmField var json: JsonObject = JsonObject(emptyMap())
    @JvmField var guid: String = ""
    @JvmField var indexerId: Int = 0
    @JvmField var indexer: String? = null
    @JvmField var title: String = ""
    @JvmField var size: Long = 0L
    @JvmField var ageHours: Double? = null
    @JvmField var seeders: Int? = null
    @JvmField var leechers: Int? = null
    @JvmField var grabs: Int? = null
    @JvmField var protocol: String? = null
    @JvmField var categories: List<String> = emptyList()
}

data class IndexerStats(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val numberOfQueries: Int,
    @JvmField val numberOfGrabs: Int,
    @JvmField val numberOfRssQueries: Int,
    @JvmField val numberOfFailedQueries: Int,
    @JvmField val numberOfFailedGrabs: Int,
    @JvmField val averageResponseTime: Int,
)
