/*
 * The names TorrentLimitCoroutine (a torrent's speed limits) gives what the tree has under others: the
 * qBittorrent client (TorrentWebApi), the torrent (Torrent), a form field (FormField, a pair), the
 * stdlib's joinToString (Joining), and the app's services reached from a context (AppServices: the
 * client of a saved qBittorrent server, a one-hash list).
 */
package unnamed

import android.content.Context

typealias TorrentClient = TorrentWebApi
typealias TorrentItem = Torrent
typealias PairValue = FormField

object Joining {
    /** joinToString with the separator given and the other arguments at their defaults (the mask's bits). */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, mask: Int): String =
        items.joinToString(separator)
}

class AppServices(private val graph: AppGraph) {
    /** The client of the saved qBittorrent server with that id. */
    fun torrentClient(serverId: String): TorrentClient = clientFor(graph.servers.ofType(ServerType.QBITTORRENT).first { it.id == serverId })

    /** The client of a qBittorrent server. */
    fun clientFor(config: ServerConfig): TorrentClient = TorrentWebApi().apply {
        httpClient = graph.client
        settings = config
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = AppServices(context.appContainer)

        @JvmStatic
        fun hashList(hash: String): List<String> = listOf(hash)
    }
}
