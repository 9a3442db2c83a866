/*
 * What the torrent list shows: the torrents of all qBittorrent servers (torrents), the details of each
 * server keyed by server id (detailsByServer), and the servers of a kind. The lists are Compose states
 * that the torrent loading fills, so the list recomposes when they change. The History tab's pages of the
 * Radarr, Sonarr and Lidarr servers (TorrentForceStartJob.refreshCancelable) are kept here too: the history
 * repository that RetryFetchCoroutine fetches through (its pages per server id), the totals per server id, the merged items, each server's error, and the loading, loaded and end flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TorrentViewModel {
    public final AppGraph graph;
    public final MutableState torrentList = StateHelpers.mutableStateOf(Collections.emptyList());
    public final MutableState details = StateHelpers.mutableStateOf(Collections.emptyMap());
    public final ObservableValue torrents = torrentList::getValue;
    public final ObservableValue detailsByServer = details::getValue;

    public final ServerRepository history;
    public final Map<String, Integer> totalCountByServer = new HashMap<>();
    public List<HistoryItem> items = Collections.emptyList();
    public final MutableStateAdapter<List<HistoryItem>> itemsState = MutableStateAdapter.of(Collections.emptyList());
    public final MutableStateAdapter<Map<ServerConfig, ErrorInfo>> errorsState = MutableStateAdapter.of(Collections.emptyMap());
    public final MutableStateAdapter<Boolean> loadingState = MutableStateAdapter.of(false);
    public final MutableStateAdapter<Boolean> loadedState = MutableStateAdapter.of(false);
    public final MutableStateAdapter<Boolean> endReachedState = MutableStateAdapter.of(false);

    public TorrentViewModel(AppGraph graph) {
        this.graph = graph;
        this.history = new ServerRepository(graph.container);
    }

    public List<ServerConfig> serversOfType(ServerType type) {
        return graph.servers.ofType(type);
    }

    /** The servers whose history is paged: Radarr's, Sonarr's and Lidarr's. */
    public List<ServerConfig> activeServers() {
        List<ServerConfig> servers = new ArrayList<>(serversOfType(ServerType.RADARR));
        servers.addAll(serversOfType(ServerType.SONARR));
        servers.addAll(serversOfType(ServerType.LIDARR));
        return servers;
    }
}
