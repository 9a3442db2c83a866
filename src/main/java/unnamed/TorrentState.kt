/*
 * The groups a qBittorrent torrent state falls into (Torrent.getState maps the raw state string):
 * checking, downloading, seeding, stalled, stopped (paused), queued, error, or other.
 */
package unnamed

enum class TorrentState {
    CHECKING,
    DOWNLOADING,
    SEEDING,
    STALLED,
    STOPPED,
    QUEUED,
    ERROR,
    OTHER;

    companion object : TorrentStateCompanion()
}

/**
 * The type Java code gives TorrentState's companion; it has no members of its own.
 */
open class TorrentStateCompanion
