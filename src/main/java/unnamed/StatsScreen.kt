/*
 * Statistics (StatsRoute; the You tab's statistics row opens it). The first commit holds the route and its
 * row but no screen and no loader for it (StatsLoader.loadStats, which RecentPathsCoroutine variant 0 calls
 * with a StatsRepository, loads Cleanuparr's statistics), so this is the thinnest one on what the clients
 * already read. Per server, read in parallel: Radarr's movies, those with files and their size on disk;
 * Sonarr's series, episodes with files and size on disk; Lidarr's artists, tracks with files and size on
 * disk; the disks of each *arr server (/diskspace); qBittorrent's torrents, their size and the free space.
 * An unreachable server shows its error.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** What a server's statistics found: the error that stopped them, or its lines and disks. */
class ServerStats(val server: ServerConfig, val error: Throwable?, val lines: List<String>, val disks: List<DiskSpace>)

/** Reads the statistics of one server: its library counts and size, and its disks or free space. */
suspend fun readStats(context: Context, container: AppContainer, server: ServerConfig): ServerStats {
    return try {
        val factory = container.httpFactory
        val lines = when (server.type) {
            ServerType.RADARR -> factory.movieClient(server).getMovies().let { movies ->
                listOf(
                    context.resources.getQuantityString(R.plurals.stats_movies, movies.size, movies.size, movies.count { it.hasFile }),
                    context.getString(R.string.stats_on_disk, UiSupport.formatSize(movies.sumOf { it.sizeOnDisk })),
                )
            }
            ServerType.SONARR -> factory.seriesClient(server).getAllSeries().let { series ->
                listOf(
                    context.getString(R.string.stats_series, series.size, series.sumOf { it.episodeFileCount }, series.sumOf { it.episodeCount }),
                    context.getString(R.string.stats_on_disk, UiSupport.formatSize(series.sumOf { it.sizeOnDisk })),
                )
            }
            ServerType.LIDARR -> LidarrArtistApi(factory, server).getArtists().let { artists ->
                listOf(
                    context.resources.getQuantityString(R.plurals.stats_artists, artists.size, artists.size, artists.sumOf { it.trackFileCount }, artists.sumOf { it.trackCount }),
                    context.getString(R.string.stats_on_disk, UiSupport.formatSize(artists.sumOf { it.sizeOnDisk })),
                )
            }
            ServerType.QBITTORRENT -> {
                val client = TorrentWebApi().apply { httpClient = factory; settings = server }
                val data = QueryResult()
                client.syncMainData(data)
                val torrents = client.getTorrents(data)
                listOfNotNull(
                    context.resources.getQuantityString(R.plurals.stats_torrents, torrents.size, torrents.size, UiSupport.formatSize(torrents.sumOf { it.size })),
                    TorrentWebApi.getTransferInfo(data).freeSpace?.let { context.getString(R.string.free_space, UiSupport.formatSize(it)) },
                )
            }
            else -> emptyList()
        }
        ServerStats(server, null, lines, if (server.type in ServerApi.allowedTypes) readDisks(container, server) else emptyList())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ServerStats(server, e, emptyList(), emptyList())
    }
}

@Composable
fun StatsScreen() {
    val context = LocalContext.current
    val container = context.appContainer.container
    val servers by context.appContainer.serverStore.servers.collectAsState()
    val settings by container.settings.second.collectAsState()
    val warnPercent = (settings as AppSettings).diskWarnPercent
    val read = remember { mutableStateOf<List<ServerStats>?>(null) }
    LaunchedEffect(servers) {
        val shown = servers.filter { it.type in ServerApi.allowedTypes || it.type == ServerType.QBITTORRENT }
        read.value = coroutineScope { shown.map { server -> async { readStats(context, container, server) } }.awaitAll() }
    }
    PerServerList(R.string.stats_title, read.value, { it.server }) { result ->
        val error = result.error
        if (error != null) {
            Text(stringResource(R.string.notify_offline_title, result.server.name), color = MaterialTheme.colorScheme.error)
            Text(errorMessage(error), style = MaterialTheme.typography.bodySmall)
        }
        for (line in result.lines) {
            Text(line, style = MaterialTheme.typography.bodyMedium)
        }
        for (disk in result.disks) {
            diskLines(disk, result.server, disk.total > 0 && disk.freeRatio() * 100 < warnPercent)
        }
    }
}
