/*
 * What StatsRepository reads from Cleanuparr: the health of one download client or *arr instance
 * (ClientHealth), one logged event (EventRecord), one scheduled job (JobRecord) and the statistics
 * of a time window (Season: event, strike, removal and job counts with their breakdowns and the
 * health lists). StrikeRecord, one strike, is a Java class of its own; the function of that name
 * here fills one.
 */
package unnamed

import java.time.Instant

data class ClientHealth(
    @JvmField val name: String,
    @JvmField val type: String?,
    @JvmField val isHealthy: Boolean,
    @JvmField val errorMessage: String?,
)

data class EventRecord(
    @JvmField val id: String,
    @JvmField val timestamp: Instant?,
    @JvmField val eventType: String,
    @JvmField val message: String,
    @JvmField val severity: String,
)

data class JobRecord(
    @JvmField val jobType: String,
    @JvmField val name: String,
    @JvmField val status: String,
    @JvmField val schedule: String?,
    @JvmField val nextRunTime: Instant?,
    @JvmField val previousRunTime: Instant?,
)

data class Season(
    @JvmField val timeframeHours: Int,
    @JvmField val eventsTotal: Int,
    @JvmField val eventsBySeverity: Map<String, Int>,
    @JvmField val strikesTotal: Int,
    @JvmField val strikesByType: Map<String, Int>,
    @JvmField val strikesRecovered: Int,
    @JvmField val removalsTotal: Int,
    @JvmField val removalsByReason: Map<String, Int>,
    @JvmField val jobsTotal: Int,
    @JvmField val jobsCompleted: Int,
    @JvmField val jobsFailed: Int,
    @JvmField val downloadClients: List<ClientHealth>,
    @JvmField val arrInstances: List<ClientHealth>,
)

/**
 * A StrikeRecord with its fields in the order the stats reply gives them; description holds the
 * strike's dry-run flag.
 */
fun StrikeRecord(id: String, type: String, time: Instant?, title: String, isDryRun: Boolean): StrikeRecord {
    val strike = StrikeRecord()
    strike.id = id
    strike.type = type
    strike.time = time
    strike.title = title
    strike.description = isDryRun
    return strike
}
