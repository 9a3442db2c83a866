/*
 * An item's subtitles (MediaSubtitlesRoute: the Bazarr server, a movie's radarrId or an episode's
 * seriesId and episodeId, the title), which the first commit holds no top-level composable for: it
 * keeps the item as Bazarr has it, the load error and whether Bazarr knows the item, and loads it
 * through DetailRequest. The body chooses as SubtitleSettingsContent does: the error with Retry, the
 * spinner, "not in Bazarr yet", else the sections on disk (a tap asks to delete the file, which the
 * first commit's SubtitleDownloadJob sends), missing (a
 * tap searches and downloads the language through SubtitleSearchLambda) and get more (manual search
 * opens SubtitleSearchRoute; the language profile). SubtitleSettingsContent compiles but is not handed
 * on to yet: its get-more section (ComposeContent kind 3) reads the state it shares with the missing
 * section as the profile name, where the missing section's LinkClickLambda keeps its busy flag there.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.MediaSubtitlesRoute
import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun MediaSubtitlesScreen(route: MediaSubtitlesRoute) {
    val context = LocalContext.current
    val app = ComposeUtils.appContainer(context)
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val server = remember(route.bazarrId) { app.servers.find(route.bazarrId) }
    val api = remember(server) { server?.let { app.apiFor(it) } }
    val media = remember { mutableStateOf<SubtitleStatus?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val notFound = remember { mutableStateOf(false) }
    val reload = remember { mutableIntStateOf(0) }
    val deleting = remember { mutableStateOf<SubtitleRequest?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(api, reload.intValue) {
        if (api == null) return@LaunchedEffect
        try {
            val loaded = if (route.radarrId != null) api.getMovie(route.radarrId) else api.getEpisode(route.episodeId!!)
            media.value = loaded
            notFound.value = loaded == null
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = errorMessage(e)
        }
    }
    // Runs one Bazarr action, toasts its message (or its error) and loads the item again.
    fun act(message: String, action: suspend () -> Unit) {
        scope.launch {
            try {
                action()
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                reload.intValue++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, errorMessage(e), Toast.LENGTH_LONG).show()
            }
        }
    }
    val downloaded = stringResource(R.string.bazarr_downloaded)
    Column(Modifier.fillMaxSize()) {
        ScreenTitleBar(route.title ?: stringResource(R.string.subs_manage), null)
        val item = media.value
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when {
                api == null -> EmptyState(Icons.Filled.Info, stringResource(R.string.server_not_found), null, Modifier.align(Alignment.TopCenter))
                item == null && error.value != null -> EmptyState(Icons.Filled.Info, stringResource(R.string.service_bazarr), error.value,
                    Modifier.align(Alignment.TopCenter), stringResource(R.string.retry)) { error.value = null; reload.intValue++ }
                item == null && !notFound.value -> CircularProgressIndicator()
                item == null -> EmptyState(Icons.Filled.Info, stringResource(R.string.subs_not_in_bazarr), null, Modifier.align(Alignment.TopCenter))
                else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    DetailSection(stringResource(R.string.subs_on_disk)) {
                        if (item.requests.isEmpty()) ListItem(headlineContent = { Text(stringResource(R.string.subs_none_yet)) })
                        for (subtitle in item.requests) {
                            ListItem(
                                headlineContent = { Text(subtitleTitle(subtitle)) },
                                supportingContent = subtitle.path?.let { path -> { Text(path.substringAfterLast('/')) } },
                                modifier = Modifier.clickable(enabled = subtitle.path != null) { deleting.value = subtitle },
                            )
                        }
                    }
                    if (item.missing.isNotEmpty()) {
                        DetailSection(stringResource(R.string.subs_missing), stringResource(R.string.subs_missing_hint)) {
                            for (subtitle in item.missing) {
                                ListItem(
                                    headlineContent = { Text(subtitleTitle(subtitle)) },
                                    modifier = Modifier.clickable {
                                        act(downloaded) {
                                            SubtitleSearchLambda(route.radarrId, api, subtitle.code2 ?: subtitle.name, subtitle.hearingImpaired,
                                                subtitle.forced, route.seriesId, route.episodeId).invoke()
                                        }
                                    },
                                )
                            }
                        }
                    }
                    DetailSection(stringResource(R.string.subs_get_more)) {
                        ListItem(
                            headlineContent = { Text(stringResource(R.string.bazarr_search_manual)) },
                            supportingContent = { Text(stringResource(R.string.subs_manual_body)) },
                            modifier = Modifier.clickable {
                                navigator.navigate(SubtitleSearchRoute(server!!.id, route.radarrId, route.seriesId, route.episodeId, route.title ?: ""))
                            },
                        )
                    }
                }
            }
        }
        val toDelete = deleting.value
        if (toDelete != null) {
            AlertDialog(
                onDismissRequest = { deleting.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        deleting.value = null
                        act(toDelete.name) {
                            SubtitleDownloadJob(api!!, null, emptyList(), emptyList(), null)
                                .downloadMovieSubtitle(route.radarrId, toDelete, route.seriesId, route.episodeId)
                        }
                    }) { Text(stringResource(R.string.movie_delete)) }
                },
                dismissButton = { DismissTextButton { deleting.value = null } },
                title = { Text(stringResource(R.string.subs_delete_title, toDelete.name)) },
            )
        }
    }
}

/** A subtitle's language with its hearing-impaired and forced marks (FilterAction's label). */
@Composable
private fun subtitleTitle(subtitle: SubtitleRequest): String {
    val label = FilterAction(0)
    label.filterKey = stringResource(R.string.bazarr_hi_short)
    label.filterValue = stringResource(R.string.bazarr_forced_short)
    return label.invoke(subtitle) as String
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
