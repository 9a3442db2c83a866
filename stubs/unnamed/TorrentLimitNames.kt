/*
 * The names TorrentLimitCoroutine (a torrent's speed limits) gives what the tree has under others: the
 * qBittorrent client (TorrentWebApi), the torrent (Torrent), a form field (FormField, a pair), the
 * stdlib's joinToString (Joining), and the app's services reached from a context (AppServices: the
 * client of a qBittorrent server, as the app's container makes it).
 */
package unnamed

import android.content.Context

typealias TorrentClient = TorrentWebApi
typealias TorrentItem = Torrent
typealias PairValue = FormField

typealias Joining = CollectionsKt

class AppServices(private val graph: AppGraph) {
    /** The client of the saved qBittorrent server with that id. */
    fun torrentClient(serverId: String): TorrentClient = graph.container.client(serverId)

    /** The client of a qBittorrent server. */
    fun clientFor(config: ServerConfig): TorrentClient = graph.container.qbitClient(config)

    companion object {
        @JvmStatic
        fun from(context: Context) = AppServices(context.appContainer)
    }
}
