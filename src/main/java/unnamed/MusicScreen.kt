/*
 * The artist list (MusicRoute), which the first commit holds no top-level composable for: it keeps the
 * list's states for the first Lidarr server (the artists, the load error, the ids of the artists with
 * something in the queue, whether the first load ended, the name filter), loads them each time the screen is
 * resumed through the first commit's PageLoadingCoroutine branch 7 (branch 6: loadArtistPair, in
 * CollectionFetchCoroutine.kt) and hands them to the first commit's body, ScreenLambda
 * kind 1: the error while no artists are listed, the spinner until the first load ends, "No artists yet"
 * (or no match for the filter), else the artists (MovieMonitorLambda kind 6). A tap opens the artist
 * (ArtistRoute); the top bar's add action opens AddArtistRoute for the server.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.AddArtistRoute
import com.raldevex.arrctrl.ui.nav.ArtistRoute

@Composable
fun MusicScreen() {
    val context = LocalContext.current
    val graph = remember { AppGraph.from(context) }
    val servers by graph.serverStore.servers.collectAsState()
    val server = servers.firstOrNull { it.type == ServerType.LIDARR } ?: return ServerNotFound()
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val api = remember(server) { graph.artistClient(server) }
    val artists = remember(server) { mutableStateOf<List<Artist>>(emptyList()) }
    val error = remember(server) { mutableStateOf<ErrorState?>(null) }
    val queued = remember(server) { mutableStateOf<Set<Int>>(emptySet()) }
    val loaded = remember(server) { mutableStateOf(false) }
    val query = rememberSaveable { mutableStateOf("") }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(api, lifecycle) { PageLoadingCoroutine(lifecycle, api, artists, error, queued, loaded, 7.toByte()).invoke(this) }
    val shown = artists.value.filter { it.name.contains(query.value.trim(), ignoreCase = true) }
    Column(Modifier.fillMaxSize()) {
        ScreenTitleBar(stringResource(R.string.service_lidarr)) {
            IconButton(onClick = { navigator.navigate(AddArtistRoute().apply { serverId = server.id }) }) {
                Icon(Icons.Filled.Add, stringResource(R.string.artist_add))
            }
        }
        OutlinedTextField(
            query.value, { query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.search)) }, singleLine = true,
        )
        Box(Modifier.fillMaxSize()) {
            ScreenLambda(1).also {
                it.query = MutableStateAdapter(error)
                it.serverConfig = server
                it.subject = RowModel { artist -> navigator.navigate(ArtistRoute(server.id, (artist as Artist).artistId)) }
                it.filterState = MutableStateAdapter(queued)
                it.dependency = api
                it.scrollState = MutableStateAdapter(artists)
                it.stateHolder = MutableStateAdapter(loaded)
                it.scope = shown
            }.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}
