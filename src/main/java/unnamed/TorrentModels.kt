/*
 * What TorrentWebApi reads from qBittorrent besides the torrents themselves: one peer of a torrent
 * (PeerInfo), one tracker (TrackerInfo), a torrent's general properties (TorrentProperties), the
 * global speed limits with the default save path (TransferLimits), and the state that sync/maindata
 * builds up across polls (QueryResult: the last rid, each torrent's merged fields, the server
 * state, categories and tags). The first three are filled field by field.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class PeerInfo {
    @JvmField var address: String = ""
    @JvmField var client: String? = null
    @JvmField var country: String? = null
    @JvmField var progress: Double = 0.0
    @JvmField var dlSpeed: Long = 0L
    @JvmField var upSpeed: Long = 0L
    @JvmField var flags: String? = null
}

class TrackerInfo {
    @JvmField var url: String = ""
    @JvmField var status: Int = 0
    @JvmField var msg: String? = null
    @JvmField var numPeers: Int = 0
    @JvmField var numSeeds: Int = 0
    @JvmField var numLeeches: Int = 0
}

class TorrentProperties {
    @JvmField var savePath: String? = null
    @JvmField var totalSize: Long? = null
    @JvmField var totalDownloaded: Long? = null
    @JvmField var totalUploaded: Long? = null
    @JvmField var timeElapsed: Long? = null
    @JvmField var seedingTime: Long? = null
    @JvmField var additionDate: Long? = null
    @JvmField var completionDate: Long? = null
    @JvmField var comment: String? = null
    @JvmField var piecesHave: Int? = null
    @JvmField var piecesNum: Int? = null
    @JvmField var pieceSize: Long? = null
    @JvmField var shareRatio: Double? = null
}

/**
 * Limits in bytes per second, 0 meaning none; the alt limits apply while alternative speeds are on.
 */
data class TransferLimits(
    @JvmField val dlLimit: Long,
    @JvmField val upLimit: Long,
    @JvmField val altDlLimit: Long,
    @JvmField val altUpLimit: Long,
    @JvmField val savePath: String?,
)

class QueryResult {
    @JvmField var rid: Long = 0L
    @JvmField val torrents: MutableMap<String, MutableMap<String, JsonElement>> = LinkedHashMap()
    @JvmField val serverState: MutableMap<String, JsonElement> = LinkedHashMap()
    @JvmField val categories: MutableSet<String> = LinkedHashSet()
    @JvmField val tags: MutableSet<String> = LinkedHashSet()
}
