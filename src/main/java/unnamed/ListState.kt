/*
 * The movie list's view model (showMoviesTab and showBulkActions read it): the Radarr server the list
 * shows, that server's movies, the ids of the movies in its download queue and its quality profiles, and
 * what the user set on the list: the filter chip, the search text and the selected movie ids. The values
 * are Compose states, so the screens that read them are composed again when they change.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

class ListState(
    private val servers: StateFlow<List<ServerConfig>>,
    private val clientFactory: ClientFactory,
) : ViewModel() {
    @JvmField val movies = mutableStateOf<List<Movie>>(emptyList())
    @JvmField val queuedIds = mutableStateOf<Set<Int>>(emptySet())
    @JvmField val qualityProfiles = mutableStateOf<List<QualityProfile>>(emptyList())
    @JvmField val filter = mutableStateOf(MovieFilter.ALL)
    @JvmField val searchQuery = mutableStateOf("")
    @JvmField val selection = mutableStateOf<Set<Int>>(emptySet())

    // The id of the Radarr server chosen on the list; null until one is chosen.
    @JvmField val serverId = mutableStateOf<String?>(null)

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
     * Loads the current server's movies, queue and quality profiles. The selection keeps only the ids
     * that are still in the library.
     */
    suspend fun refresh() {
        val server = currentServer() ?: return
        val api = MovieApi(clientFactory, server)
        val loaded = api.getMovies()
        movies.value = loaded
        queuedIds.value = api.getQueue().toSet()
        qualityProfiles.value = api.getQualityProfiles()
        val libraryIds = loaded.map { it.id }.toSet()
        selection.value = selection.value.filter { it in libraryIds }.toSet()
    }
}
