/*
 * Radarr's movie list as the app's client reads it: MovieApi over a ClientFactory client, against the
 * Radarr stand-in (the API path of ServerType.RADARR and the X-Api-Key header), and the error a wrong key
 * gets.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import servers.StandInServers
import java.io.IOException

class MovieApiTest {
    private val servers = StandInServers.start()

    @After
    fun stop() = servers.stop()

    private fun radarr(key: String) =
        ServerConfig("r1", ServerType.RADARR, "Movies", servers.url("radarr"), key, "", "", "")

    @Test
    fun moviesComeFromTheServerWithItsKey() = runBlocking {
        val movies = MovieApi(ClientFactory(), radarr(servers.apiKey("radarr"))).getMovies()
        assertEquals(listOf("Dune: Part Two", "Paddington 2", "The Matrix"), movies.map { it.title }.sorted())
    }

    @Test
    fun aWrongKeyIsRefused() = runBlocking {
        val error = runCatching { MovieApi(ClientFactory(), radarr("wrong")).getMovies() }.exceptionOrNull()
        assertTrue(error is IOException && error.message == "HTTP 401")
    }
}
