/*
 * What the torrent list shows: the torrents of all qBittorrent servers (torrents), the details of each
 * server keyed by server id (detailsByServer), and the servers of a kind. The lists are Compose states
 * that the torrent loading fills, so the list recomposes when they change.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TorrentViewModel {
    public final AppGraph graph;
    public final MutableState torrentList = StateHelpers.mutableStateOf(Collections.emptyList());
    public final MutableState details = StateHelpers.mutableStateOf(Collections.emptyMap());
    public final ObservableValue torrents = torrentList::getValue;
    public final ObservableValue detailsByServer = details::getValue;

    public TorrentViewModel(AppGraph graph) {
        this.graph = graph;
    }

    public List<ServerConfig> serversOfType(ServerType type) {
        return graph.servers.ofType(type);
    }
}
