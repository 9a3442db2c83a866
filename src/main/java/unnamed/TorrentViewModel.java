/*
 * What the torrent list shows: the torrents of all qBittorrent servers (torrents), the details of each
 * server keyed by server id (detailsByServer), and the servers of a kind. The lists are state flows
 * that the torrent loading fills.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TorrentViewModel {
    public final AppGraph graph;
    public final StateCell torrentList = new StateCell(StateFlowKt.MutableStateFlow(Collections.emptyList()));
    public final StateCell details = new StateCell(StateFlowKt.MutableStateFlow(Collections.emptyMap()));
    public final ObservableValue torrents = torrentList::getValue;
    public final ObservableValue detailsByServer = details::getValue;

    public TorrentViewModel(AppGraph graph) {
        this.graph = graph;
    }

    public List<ServerConfig> serversOfType(ServerType type) {
        return graph.servers.ofType(type);
    }
}
