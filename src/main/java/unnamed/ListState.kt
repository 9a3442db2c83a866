/*
 * The movie list's view model (showMoviesTab and showBulkActions read it): the Radarr server the list
 * shows, that server's movies, the ids of the movies in its download queue and its quality profiles, and
 * what the user set on the list: the filter chip, the search text and the selected movie ids; as the
 * ScreenState the list's body reads, whether a load has ended and its error. The values are Compose
 * states, so the screens that read them are composed again when they change.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

class ListState(
    private val servers: StateFlow<List<ServerConfig>>,
    private val clientFactory: ClientFactory,
) : ScreenState() {
    @JvmField val movies = mutableStateOf<List<Movie>>(emptyList())
    private val loadError = MutableStateAdapter.of<ErrorInfo?>(null)
    private val loadEnded = MutableStateAdapter.of(false)
    @JvmField val queuedIds = mutableStateOf<Set<Int>>(emptySet())
    @JvmField val qualityProfiles = mutableStateOf<List<QualityProfile>>(emptyList())
    @JvmField val filter = mutableStateOf(MovieFilter.ALL)
    @JvmField val searchQuery = mutableStateOf("")
    @JvmField val selection = mutableStateOf<Set<Int>>(emptySet())

    // The id of the Radarr server chosen on the list; null until one is chosen.
    @JvmField val serverId = mutableStateOf<String?>(null)

    // The id of the server whose movies the list holds.
    private var shownServerId: String? = null

    init {
        error = loadError
        allItems = MutableStateAdapter(movies)
        loaded = loadEnded
    }

    fun selectedIds(): Set<Int> = selection.value

    /**
     * The chosen Radarr server, or the first Radarr server when none is chosen or the chosen one was
     * removed; null when there is no Radarr server.
     */
    fun currentServer(): ServerConfig? {
        val radarrServers = servers.value.filter { it.type == ServerType.RADARR }
        return radarrServers.firstOrNull { it.id == serverId.value } ?: radarrServers.firstOrNull()
    }

    /**
     * Loads the current server's movies, queue and quality profiles, once another server's are cleared. The selection keeps only the ids
     * that are still in the library. A failure is kept as the error (classified as the server form's check does) and thrown on.
     */
    suspend fun refresh() {
        val server = currentServer() ?: return
        if (server.id != shownServerId) {
            // Another server's movies, profiles and selection leave the list while this one's load runs or fails.
            movies.value = emptyList()
            queuedIds.value = emptySet()
            qualityProfiles.value = emptyList()
            loadError.value = null
            loadEnded.value = false
            selection.value = emptySet()
            shownServerId = server.id
        }
        val api = MovieApi(clientFactory, server)
        // A load that ends after another server was chosen (a pull to refresh) leaves the list to that server's load.
        val chosen = { currentServer()?.id == server.id }
        try {
            val loaded = api.getMovies().takeIf { chosen() } ?: return
            movies.value = loaded
            queuedIds.value = api.getQueue().toSet().takeIf { chosen() } ?: return
            qualityProfiles.value = api.getQualityProfiles().takeIf { chosen() } ?: return
            loadError.value = null
            val libraryIds = loaded.map { it.id }.toSet()
            selection.value = selection.value.filter { it in libraryIds }.toSet()
        } catch (failure: Exception) {
            if (chosen()) loadError.value = ServerProbe.classifyError(failure)
            throw failure
        } finally {
            if (chosen()) loadEnded.value = true
        }
    }
}
