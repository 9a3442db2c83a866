/*
 * What FilterReleaseApi reads from autobrr: a filter with its on/off state and priority, the
 * release counters, one page of a paged list with the total count, one release (AutobrrRelease: the
 * arr servers' Release has that name), the IRC networks with their
 * channels, and the result of one action run on a release.
 */
package unnamed

import java.time.Instant

data class Filter(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val priority: Int,
)

data class ReleaseStats(
    @JvmField val total: Long,
    @JvmField val filtered: Long,
    @JvmField val filterRejected: Long,
    @JvmField val pushApproved: Long,
    @JvmField val pushRejected: Long,
    @JvmField val pushError: Long,
)

data class Page<T>(
    @JvmField val items: List<T>,
    @JvmField val total: Long,
)

data class ActionStatus(
    @JvmField val status: String,
    @JvmField val action: String?,
    @JvmField val client: String?,
    @JvmField val rejections: List<String>,
)

data class IrcNetwork(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val server: String,
    @JvmField val port: Int,
    @JvmField val connected: Boolean,
    @JvmField val healthy: Boolean,
    @JvmField val connectedSince: Instant?,
    @JvmField val currentNick: String?,
    @JvmField val connectionErrors: List<String>,
    @JvmField val channels: List<IrcChannel>,
)

data class IrcChannel(
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val monitoring: Boolean,
    @JvmField val lastAnnounce: Instant?,
)

/** One release autobrr saw (FilterReleaseApi.getReleases): the filter that took or rejected it and its actions' results. */
data class AutobrrRelease(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val title: String?,
    @JvmField val indexer: String?,
    @JvmField val filter: String?,
    @JvmField val filterStatus: String,
    @JvmField val rejections: List<String>,
    @JvmField val size: Long,
    @JvmField val timestamp: Instant?,
    @JvmField val actionStatuses: List<ActionStatus>,
)
