/*
 * The artist screen (ArtistRoute), which the first commit holds no top-level composable for: it keeps the
 * states that ArtistLoadCoroutine fills (the quality and metadata profiles and tags through
 * ListLoadContinuation; the artist, or gone when the server no longer has it, the load error, the albums and
 * the history through ArtistFetchLambda) and runs it on each reload. The artist's settings are ComposeContent
 * kind 1 (monitored, new items, quality and metadata profiles, tags, path, size; each change a PUT
 * /artist/{id}). The first commit's albums (ComposeLambda kind 2) select an album on a click into a state that
 * no file reads and have no search, where this screen searches an album, so the body here does what they do:
 * the albums as ComposeLambda kind 2 shows them (monitored ones only until "Show all albums", with a count of
 * the hidden ones), an album's monitor switch (PUT /album/monitor), refresh (RefreshArtist), delete with its
 * files (DELETE /artist/{id}) and the history; each action runs as PageLoadingCoroutine kind 4 (its toast, then
 * the reload). An album's search is ResumeBlock case 1 (AlbumSearch).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** ArtistLoadCoroutine's three loads (its async blocks): kind 0 the artist, 1 its albums, 2 its history, each as a y43. */
class ArtistFetchLambda(private val api: LidarrArtistApi, private val artistId: Int, completion: Any?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    private val body: suspend (Any?) -> Any? = {
        y43(
            try {
                when (kind) {
                    0 -> api.getArtist(artistId)
                    1 -> api.getAlbums(artistId)
                    else -> api.getHistory(artistId)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                pq1.h(e)
            },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ArtistScreen(serverId: String, artistId: Int) {
    val context = LocalContext.current
    val graph = remember { AppGraph.from(context) }
    val servers by graph.serverStore.servers.collectAsState()
    val server = servers.firstOrNull { it.id == serverId } ?: return
    val api = remember(server) { graph.artistClient(server) }
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val scope = rememberCoroutineScope()
    val reloads = remember { IntStateCallback(0) }
    @Composable fun state(initial: Any?) = remember(server) { MutableStateAdapter.of(initial) }
    val profiles = state(emptyList<Any>())
    val metadataProfiles = state(emptyList<Any>())
    val tags = state(emptyList<Any>())
    val gone = state(false)
    val artistState = state(null)
    val error = state(null)
    val albums = state(null)
    val history = state(null)
    LaunchedEffect(api, reloads.intValue) {
        val loadScope = asCi0()
        suspendCoroutineUninterceptedOrReturn<Any?> {
            ArtistLoadCoroutine(api, artistId, profiles, metadataProfiles, tags, gone, artistState, error, albums, history, null)
                .invoke(loadScope, it)
        }
    }
    val artist = artistState.value as Artist?
    val deleting = remember { mutableStateOf(false) }
    val tagsDialog = remember { MutableStateAdapter.of(false) }
    /** Runs a call on the server; then its message, and the artist loaded again (or done), or the error. */
    fun act(message: Int, done: () -> Unit = { reloads.intValue++ }, call: suspend () -> Unit) {
        scope.launch(block = PageLoadingCoroutine(PendingOperation { call() }, context, context.getString(message), done, {}, 4.toByte()) as suspend CoroutineScope.() -> Unit)
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(artist?.name ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = { IconButton(onClick = { navigator.back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            actions = {
                IconButton(onClick = { act(R.string.movie_search_started) { api.sendCommand("RefreshArtist", IdSwitchFunction1(5.toByte()).also { it.id = artistId } as JsonObjectBuilder.() -> Unit) } }) {
                    Icon(Icons.Filled.Refresh, stringResource(R.string.movie_refresh))
                }
                IconButton(onClick = { deleting.value = true }) { Icon(Icons.Filled.Delete, stringResource(R.string.movie_delete)) }
            },
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            error.value?.let { Text(ErrorMessages.describe(it, ServerType.LIDARR, currentComposer), color = MaterialTheme.colorScheme.error) }
            if (gone.value == true) Text(stringResource(R.string.artist_gone))
            if (artist != null) {
                artist.overview?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                val options = ComposeContent(1)
                options.first = ScopeImpl(scope.coroutineContext)
                options.second = { reloads.intValue++ }
                options.third = profiles
                options.fourth = metadataProfiles
                options.fifth = tags
                options.sixth = tagsDialog
                options.seventh = artist
                options.eighth = context
                options.ninth = api
                callScopedSlot(options, this)
            }
            Albums(albums.value as List<MovieEditor>?, { album ->
                ResumeBlock(1).also {
                    it.target = api
                    it.flag = album
                    it.context = context
                    it.scope = ScopeImpl(scope.coroutineContext)
                    it.extra = SuspendBlock { reloads.intValue++; Unit }
                    it.extra2 = SuspendBlock { Unit }
                }.invoke()
            }) { album ->
                SuspendActionRunner(1).apply { valueA = album; valueB = api; valueC = context; valueD = ScopeImpl(scope.coroutineContext); valueE = reloads }.invoke()
            }
            val entries = history.value as List<HistoryItem>?
            if (!entries.isNullOrEmpty()) {
                Text(stringResource(R.string.activity_history), style = MaterialTheme.typography.titleMedium)
                HistoryLambdas(3).apply { first = entries }.Content()
            }
        }
    }
    if (deleting.value && artist != null) {
        val withFiles = remember { MutableStateAdapter(mutableStateOf(false)) }
        val exclusion = remember { MutableStateAdapter(mutableStateOf(false)) }
        AppAlertDialog(
            onDismissRequest = { deleting.value = false },
            confirmButton = {
                TextButton(onClick = {
                    deleting.value = false
                    act(R.string.artist_deleted, { navigator.back() }) { api.deleteArtist(artistId, withFiles.value, exclusion.value) }
                }) { Text(stringResource(R.string.movie_delete), color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = { CancelButton { deleting.value = false } },
            title = { Text(artist.name) },
            text = { callSlot(ActionDialogContent(0).also { it.deleteFilesFlag = withFiles; it.exclusionFlag = exclusion }) },
        )
    }
}

/** The albums as ComposeLambda kind 2 shows them: monitored only (all when none is) until show all; each with its monitor switch and search. */
@Composable
private fun ColumnScope.Albums(list: List<MovieEditor>?, search: (MovieEditor) -> Unit, monitor: (MovieEditor) -> Unit) {
    val showAll = remember { mutableStateOf(false) }
    when {
        list == null -> CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
        list.isEmpty() -> EmptyState(Icons.Filled.Search, stringResource(R.string.albums_none), stringResource(R.string.albums_none_body))
        else -> {
            val shown = if (showAll.value) list else list.filter { it.monitored }.ifEmpty { list }
            for (album in shown) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    EntryLines(album.title, listOf(album.releaseDate?.toString()?.take(4), album.albumType, "${album.trackFileCount}/${album.trackCount}"),
                        Modifier.weight(1f))
                    IconButton(onClick = { search(album) }) {
                        Icon(Icons.Filled.Search, stringResource(R.string.search))
                    }
                    Switch(album.monitored, onCheckedChange = { monitor(album) })
                }
            }
            val hidden = list.size - shown.size
            if (hidden > 0 || (showAll.value && list.any { !it.monitored })) {
                TextButton(onClick = { showAll.value = !showAll.value }) {
                    Text(if (showAll.value) stringResource(R.string.albums_show_monitored)
                        else stringResource(R.string.albums_show_all) + " \u00b7 " + pluralStringResource(R.plurals.albums_unmonitored, hidden, hidden))
                }
            }
        }
    }
}
