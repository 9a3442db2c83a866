/*
 * An item's subtitles (MediaSubtitlesRoute: the Bazarr server, a movie's radarrId or an episode's
 * seriesId and episodeId, the title), which the first commit holds no top-level composable for: it
 * keeps the item as Bazarr has it, its language profile's name, the load error and whether the load
 * ended, loads them through loadMediaProfile and hands the body on to SubtitleSettingsContent (a missing
 * language's tap searches it and loads them again); a tap on a file on disk asks to delete it, which the
 * first commit's SubtitleDownloadJob sends.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.MediaSubtitlesRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun MediaSubtitlesScreen(route: MediaSubtitlesRoute) {
    val context = LocalContext.current
    val app = ComposeUtils.appContainer(context)
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val server = remember(route.bazarrId) { app.servers.find(route.bazarrId) }
    val api = remember(server) { server?.let { app.apiFor(it) } }
    fun state(initial: Any?) = MutableStateAdapter.of(initial)
    val media = remember { state(null) }
    val error = remember { state(null) }
    val loaded = remember { state(false) }
    val deleting = remember { state(null) }
    val addLanguage = remember { state(false) }
    val profile = remember { state(null) }
    val languages = remember { state(false) }
    val reload = remember { IntStateCallback(0) }
    val scope = rememberCoroutineScope()
    val taskScope = remember(scope) { ScopeImpl(scope.coroutineContext) }
    LaunchedEffect(api, reload.intValue) {
        if (api == null) return@LaunchedEffect
        @Suppress("UNCHECKED_CAST")
        loadMediaProfile(this, route.radarrId, api, route.seriesId, route.episodeId, media as MutableState<SubtitleStatus?>,
            profile as MutableState<String?>, error as MutableState<String?>, loaded as MutableState<Boolean>)
    }
    Column(Modifier.fillMaxSize()) {
        ScreenTitleBar(route.title ?: stringResource(R.string.subs_manage), null)
        if (api == null) {
            EmptyState(Icons.Filled.Info, stringResource(R.string.server_not_found), null)
            return@Column
        }
        val content = SubtitleSettingsContent().apply {
            subtitles = media.value as SubtitleStatus?
            serverConfig = server
            errorState = error
            retryHandler = reload
            notFoundState = loaded
            primaryText = stringResource(R.string.bazarr_forced_short)
            secondaryText = stringResource(R.string.bazarr_hi_short)
            selectionState = deleting
            this.scope = taskScope
            this.context = context
            primaryId = route.radarrId
            this.api = api
            secondaryId = route.seriesId
            tertiaryId = route.episodeId
            eventSink = navigator
            extraText = route.title ?: ""
            pendingState = addLanguage
            profileState = profile
            resultState = languages
            mediaState = media
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            content.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
        val toDelete = deleting.value as SubtitleRequest?
        if (toDelete != null) {
            AlertDialog(
                onDismissRequest = { deleting.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        deleting.value = null
                        scope.launch {
                            try {
                                SubtitleDownloadJob(api, null, emptyList(), emptyList(), null)
                                    .downloadMovieSubtitle(route.radarrId, toDelete, route.seriesId, route.episodeId)
                                Toast.makeText(context, toDelete.name, Toast.LENGTH_SHORT).show()
                                reload.intValue++
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                Toast.makeText(context, errorMessage(e), Toast.LENGTH_LONG).show()
                            }
                        }
                    }) { Text(stringResource(R.string.movie_delete)) }
                },
                dismissButton = { DismissTextButton { deleting.value = null } },
                title = { Text(stringResource(R.string.subs_delete_title, toDelete.name)) },
            )
        }
    }
}

/**
 * The movie details' subtitles card, once a Bazarr server is set up and knows the movie: the first
 * commit's SubscriptionsContent draws the movie's subtitles on disk (or that it has no file or none yet),
 * which open MediaSubtitlesRoute through NavigateAction (kind 0), and its missing ones.
 */
@Composable
fun MovieSubtitlesCard(movieId: Int, title: String, hasFile: Boolean) {
    val app = ComposeUtils.appContainer(LocalContext.current)
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val server = remember { mutableStateOf<ServerConfig?>(null) }
    val media = remember { mutableStateOf<SubtitleStatus?>(null) }
    LaunchedEffect(movieId) {
        server.value = app.serverRepository.loadServers().firstOrNull { it.type == ServerType.BAZARR } ?: return@LaunchedEffect
        media.value = runCatching { app.apiFor(server.value!!).getMovie(movieId) }.getOrNull()
    }
    val bazarr = server.value ?: return
    val status = media.value ?: return
    val hearingImpaired = stringResource(R.string.bazarr_hi_short)
    val forced = stringResource(R.string.bazarr_forced_short)
    val card = remember(navigator, bazarr, status, movieId, title, hasFile) {
        SubscriptionsContent().apply {
            this.hasFile = hasFile
            state = status
            filterKey = hearingImpaired
            filterValue = forced
            navController = navigator
            this.server = bazarr
            tabIndex = movieId
            this.title = title
        }
    }
    Column { card.invoke(this, ComposerAdapter.of(currentComposer), 0) }
}
