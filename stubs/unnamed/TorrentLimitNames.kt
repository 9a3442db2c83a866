/*
 * The names TorrentLimitCoroutine (a torrent's speed limits) gives what the tree has under others: the
 * qBittorrent client (TorrentWebApi), the torrent (Torrent), a form field (FormField, a pair), the
 * stdlib's joinToString (Joining), and the app's services reached from a context (AppServices: the
 * client of a qBittorrent server, as the app's container makes it, and of the servers a wanted list searches).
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

    /** The clients of a Radarr, a Sonarr and a Lidarr server (a wanted list's search). */
    fun libraryClient(config: ServerConfig): MovieApi = graph.clientFor(config)

    fun videoClient(config: ServerConfig): ApiClient = graph.seriesClient(config)

    fun musicClient(config: ServerConfig): LidarrArtistApi = graph.artistClient(config)

    companion object {
        @JvmStatic
        fun from(context: Context) = AppServices(context.appContainer)
    }
}
