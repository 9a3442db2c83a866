/*
 * The app's object graph as the screens reach it: the AppContainer that ArrCtrlApp built, and its
 * server repository as the server store (the list of servers as a StateFlow, and find by id).
 */
package unnamed;

import android.content.Context;
import com.raldevex.arrctrl.ArrCtrlApp;
import com.raldevex.arrctrl.data.server.ServerRepository;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

public final class AppGraph {
    public final AppContainer container;
    public final ServerStore servers;
    public final ServerStore serverStore;

    public AppGraph(AppContainer container) {
        this.container = container;
        this.servers = new ServerStore(container.serverRepository);
        this.serverStore = servers;
    }

    /** The graph of the running app. */
    public static AppGraph from(Context context) {
        return new AppGraph(((ArrCtrlApp) context.getApplicationContext()).container);
    }

    /** The configured servers. */
    public static final class ServerStore {
        public final ServerRepository repository;
        public final StateFlow<List<ServerConfig>> servers;

        public ServerStore(ServerRepository repository) {
            this.repository = repository;
            this.servers = repository.getServers();
        }

        public ServerConfig find(String id) {
            return repository.findServer(id);
        }

        public List<ServerConfig> ofType(ServerType type) {
            List<ServerConfig> matching = new ArrayList<>();
            for (ServerConfig server : servers.getValue()) {
                if (server.type == type) {
                    matching.add(server);
                }
            }
            return matching;
        }
    }
}
