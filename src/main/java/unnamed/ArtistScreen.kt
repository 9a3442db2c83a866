/*
 * The artist screen (ArtistRoute), which the first commit holds no top-level composable for: it keeps the
 * states that ArtistLoadCoroutine fills (the quality and metadata profiles and tags through
 * ListLoadContinuation; the artist, or gone when the server no longer has it, the load error, the albums and
 * the history through ArtistFetchLambda) and runs it on each reload. The artist's settings are ComposeContent
 * kind 1 (monitored, new items, quality and metadata profiles, tags, path, size; each change a PUT
 * /artist/{id}). The albums are ComposeLambda kind 2 (monitored ones only until "Show all albums", with a count of
 * the hidden ones; an album's monitor switch is SuspendActionRunner kind 1, PUT /album/monitor, then the reload);
 * a tap on an album selects it into the holder that kind 2 hands to LambdaAction kind 6, and this screen shows the
 * selected album in a dialog whose Search runs ResumeBlock case 1 (AlbumSearch). The top bar refreshes
 * (RefreshArtist) and deletes with its files (DELETE /artist/{id}); the history follows. Each action runs as
 * PageLoadingCoroutine kind 4 (its toast, then the reload). The tags row opens the movie details' TagsDialog, whose
 * save is MovieMonitorLambda kind 1 (PUT /artist/{id} with the chosen tags).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
    val server = servers.firstOrNull { it.id == serverId } ?: return ServerNotFound()
    val api = remember(server) { graph.artistClient(server) }
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val scope = rememberCoroutineScope()
    val taskScope = remember(scope) { scope.asCi0() }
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
    val loadEnded = state(false)
    LaunchedEffect(api, reloads.intValue) {
        loadEnded.value = false
        val loadScope = asCi0()
        suspendCoroutineUninterceptedOrReturn<Any?> {
            ArtistLoadCoroutine(api, artistId, profiles, metadataProfiles, tags, gone, artistState, error, albums, history, null)
                .invoke(loadScope, it)
        }
        loadEnded.value = true
    }
    val artist = artistState.value as Artist?
    val deleting = remember { mutableStateOf(false) }
    val showAll = remember { MutableStateAdapter.of(false) }
    val selected = remember { MutableStateAdapter.of<MovieEditor?>(null) }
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
                IconButton(onClick = { act(R.string.movie_refresh) { api.sendCommand("RefreshArtist", IdSwitchFunction1(5.toByte()).also { it.id = artistId } as JsonObjectBuilder.() -> Unit) } }) {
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
            // The albums' spinner only while they may still come: a load that failed (the artist's or only the albums') or found
            // the artist gone leaves them null
            if (albums.value != null || loadEnded.value != true && error.value == null && gone.value != true) callScopedSlot(ComposeLambda(2).also {
                it.first = context; it.second = taskScope; it.third = showAll; it.fourth = selected
                it.fifth = api; it.sixth = albums.value; it.seventh = reloads
            }, this)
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
    selected.value?.let { album ->
        AppAlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = {
                TextButton(onClick = {
                    selected.value = null
                    ResumeBlock(1).also {
                        it.target = api
                        it.flag = album
                        it.context = context
                        it.scope = taskScope
                        it.extra = SuspendBlock { reloads.intValue++; Unit }
                        it.extra2 = SuspendBlock { Unit }
                    }.invoke()
                }) { Text(stringResource(R.string.search)) }
            },
            dismissButton = { CancelButton { selected.value = null } },
            title = { Text(album.title) },
            text = {},
        )
    }
    if (tagsDialog.value == true && artist != null) {
        val save = MovieMonitorLambda(tagsDialog, api, artist, context, taskScope, reloads)
        MovieDetailsKt.TagsDialog(tags.value as List<Any?>, artist.tags.toSet(), StateLambdas(tagsDialog, 23), SuspendFunction { save.invoke((it as Set<*>).toList()) }, ComposerAdapter.of(currentComposer), 0)
    }
}
