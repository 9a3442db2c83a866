/*
 * The app's object graph as the screens reach it: the AppContainer that ArrCtrlApp built, its
 * server repository as the server store (the list of servers as a StateFlow, and find by id), its
 * HTTP client factory with Radarr's, Sonarr's and Lidarr's clients for a server (clientFor, seriesClient, artistClient), and the movie list's sort kept
 * in the app's settings (preferences).
 */
package unnamed;

import android.content.Context;
import com.raldevex.arrctrl.ArrCtrlApp;
import com.raldevex.arrctrl.data.server.ServerRepository;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class AppGraph {
    public final AppContainer container;
    public final ServerStore servers;
    public final ServerStore serverStore;
    public final ClientFactory httpFactory;
    public final Preferences preferences;
    private static AppGraph current;

    public AppGraph(AppContainer container) {
        this.container = container;
        this.servers = new ServerStore(container.serverRepository);
        this.serverStore = servers;
        this.httpFactory = container.httpFactory;
        this.preferences = new Preferences(container);
    }

    /** Radarr's client for a server of the graph. */
    public MovieApi clientFor(ServerConfig server) {
        return new MovieApi(httpFactory, server);
    }

    /** Radarr's client for a server, under the name the movie details screen calls. */
    public MovieApi apiFor(ServerConfig server) {
        return clientFor(server);
    }

    /** Sonarr's client for a server of the graph (the series screens' client). */
    public ApiClient seriesClient(ServerConfig server) {
        return new ApiClient(httpFactory, server);
    }

    /** Lidarr's client for a server of the graph (the artist screens' client). */
    public LidarrArtistApi artistClient(ServerConfig server) {
        return new LidarrArtistApi(httpFactory, server);
    }

    /** The list preferences the screens keep in the app's settings: the movie and series lists' sort. */
    public static final class Preferences {
        public final SettingsStore settings;
        public final StateFlow<SortPreference> movieSort;

        public Preferences(AppContainer container) {
            this.settings = container.settings;
            this.movieSort = FlowKt.stateIn(FlowKt.map(settings.second, (value, next) ->
                            new SortPreference(((AppSettings) value).moviesSort, ((AppSettings) value).moviesSortDescending)),
                    container.scope, SharingStarted.Companion.getEagerly(), sortOf((AppSettings) settings.second.getValue()));
        }

        private static SortPreference sortOf(AppSettings value) {
            return new SortPreference(value.moviesSort, value.moviesSortDescending);
        }

        /** Stores the movie list's sort field and direction. */
        public void setMovieSort(SortPreference preference) {
            settings.fourth.update(value -> AppSettings.copy((AppSettings) value, null, false, false, preference.field, preference.descending,
                    false, null, false, false, null, false, null, 0, false, 0, null, null, false, false, null, null, false, false, 8388583));
        }

        /** Stores the series list's sort field and direction. */
        public void setSeriesSort(SortPreference preference) {
            settings.fourth.update(value -> AppSettings.copy((AppSettings) value, null, false, false, null, false, false, preference.field,
                    preference.descending, false, null, false, null, 0, false, 0, null, null, false, false, null, null, false, false, 8388415));
        }
    }

    /** The graph of the running app. */
    public static AppGraph from(Context context) {
        return of(((ArrCtrlApp) context.getApplicationContext()).container);
    }

    /**
     * The graph over the app container, as the code that holds the container (ActionCallback) reaches it.
     * One graph per container: screens ask for it on every composition, and its sort preference is a flow
     * shared in the app scope.
     */
    public static synchronized AppGraph of(ActionCallback container) {
        if (current == null || current.container != container) {
            current = new AppGraph((AppContainer) container);
        }
        return current;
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

        public ServerConfig byId(String id) {
            return find(id);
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

    /** An icon button running onClick, showing the content (the code's composable lambda): the same call as SharedUtils.iconButton. */
    public static void floatingButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
                                      Object composer, int changed, int defaults) {
        SharedUtils.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
