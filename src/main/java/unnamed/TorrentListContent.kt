/*
 * The lazy column content of the torrent list (TorrentUiUtils.TorrentListScreen builds it with kind 1):
 * the filter chips over the saved filter name (the first commit's ScreenBlockLambda kind 6: one chip per filter
 * with its count of all torrents), then one TorrentCard per torrent of the filtered list, with the server shown
 * when there are several qBittorrent servers; a tap opens its details (TorrentRoute), a long press selects it,
 * which opens its sheet. The first commit's body for the content is not in the tree, so this one is written.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.raldevex.arrctrl.ui.nav.TorrentRoute

class TorrentListContent(@JvmField val kind: Byte) : Lambda1 {
    @JvmField var viewModel: TorrentViewModel? = null
    @JvmField var torrents: List<*>? = null
    @JvmField var filter: TorrentFilter? = null
    @JvmField var filterName: Any? = null
    @JvmField var multiServer: Boolean = false
    @JvmField var navigator: Navigator? = null
    @JvmField var selected: MutableState<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).item(key = "filters") {
            val counted = FilterState().also { it.items = viewModel!!.torrentList as ReadableState<List<Any?>> }
            ScreenBlockLambda(6.toByte()).apply { first = counted; second = filterName; third = filter }.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
        scope.items(torrents.orEmpty(), key = { (it as Torrent).id() }) { torrent ->
            TorrentUiUtils.TorrentCard(
                torrent as Torrent, multiServer, Lambda0 { navigator!!.navigate(TorrentRoute().apply { serverId = torrent.server.id; hash = torrent.hash }) },
                Lambda0 { selected?.value = torrent },
                ComposerAdapter.of(currentComposer), 0,
            )
        }
        return kotlin.Unit
    }
}
