/*
 * An item's subtitles (MediaSubtitlesRoute: the Bazarr server, a movie's radarrId or an episode's
 * seriesId and episodeId, the title), which the first commit holds no top-level composable for: it
 * keeps the item as Bazarr has it, its language profile's name, the load error and whether the load
 * ended, loads them through loadMediaProfile and hands the body on to SubtitleSettingsContent (a missing
 * language's tap searches it and loads them again); a tap on a file on disk asks to delete it (the title is the
 * first commit's ComposeLambdaSlot case 8: the language with its forced and hearing-impaired labels), which the
 * first commit's SubtitleDownloadJob sends; "Add language" opens AddLanguageDialog, "Languages"
 * LanguageProfileDialog, whose choice Bazarr saves as the item's profile before the screen loads again.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.unit.dp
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
                title = {
                    callSlot(ComposeLambdaSlot(8).apply {
                        `$capture_1` = toDelete; `$capture_2` = content.primaryText; `$capture_3` = content.secondaryText
                    })
                },
            )
        }
        if (addLanguage.value == true) {
            val search = remember(api, route) {
                AddMediaScreenLambda(3).apply {
                    queryState = addLanguage
                    extraValue = context
                    repository = route.radarrId
                    service = api
                    this.navigator = route.seriesId
                    config = route.episodeId
                    this.scope = scope
                    secondaryState = media
                    loadingState = profile
                    errorState = error
                    resultsState = loaded
                }
            }
            AddLanguageDialog(api, (media.value as SubtitleStatus?)?.profileId, addLanguage, search)
        }
        if (languages.value == true) {
            LanguageProfileDialog(api, (media.value as SubtitleStatus?)?.profileId, languages) { profileId ->
                scope.launch {
                    runCatching { api.setProfile(route.radarrId, route.seriesId, profileId) }
                        .onSuccess { reload.intValue++ }
                        .onFailure { if (it is CancellationException) throw it else Toast.makeText(context, errorMessage(it), Toast.LENGTH_LONG).show() }
                    languages.value = false
                }
            }
        }
    }
}

/**
 * The add-language dialog that the get-more section's "Add language" opens (shown): its body is the first
 * commit's SettingsContent kind 2 (Bazarr's languages, those of the item's language profile (profileId) first,
 * filtered by name or code, to pick one of, hearing impaired and forced). Its confirm is the first commit's
 * TaskRunner kind 6, which hands the choice on to search (AddMediaScreenLambda's default kind: it closes the dialog and launches SubtitleSearchRun on the
 * screen's states).
 */
@Composable
private fun AddLanguageDialog(api: DetailRequest, profileId: Int?, shown: MutableStateAdapter<Any?>, search: AddMediaScreenLambda) {
    val languages = remember { MutableStateAdapter.of<Any?>(null) }
    val loadError = remember { MutableStateAdapter.of<Any?>(null) }
    val choice = remember { MutableStateAdapter.of<Any?>(null) }
    val hearingImpaired = remember { MutableStateAdapter.of<Any?>(false) }
    val forced = remember { MutableStateAdapter.of<Any?>(false) }
    val body = remember {
        SettingsContent(2).apply {
            stateA = languages
            stateB = loadError
            stateC = MutableStateAdapter.of<Any?>(false)
            config = MutableStateAdapter.of<Any?>("")
            stateD = choice
            context = hearingImpaired
            stateE = forced
        }
    }
    LaunchedEffect(api) {
        try {
            val profile = profileId?.let { id -> api.getLanguageProfiles().firstOrNull { it.id == id }?.items }.orEmpty()
            languages.value = api.getLanguageItems().onEach { it.preferred = it.languageCode in profile }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadError.value = errorMessage(e)
        }
    }
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = {
            TextButton(enabled = choice.value != null, onClick = {
                TaskRunner(6).apply {
                    arg0 = c71 { item, hi, isForced -> search.invoke(item, hi, isForced) }
                    arg1 = choice
                    arg2 = hearingImpaired
                    arg3 = forced
                }.a()
            }) { Text(stringResource(R.string.search)) }
        },
        dismissButton = { DismissTextButton { shown.value = false } },
        title = { Text(stringResource(R.string.subs_add_language)) },
        text = { callSlot(body) },
    )
}

/**
 * The language profile dialog that the get-more section's "Languages" opens (shown): Bazarr's language
 * profiles, and none, as the first commit's ActionContinuation case 4 lists them (ProfileItemContent's
 * rows, the item's profile chosen first); confirming hands the chosen profile's id to onSave.
 */
@Composable
private fun LanguageProfileDialog(api: DetailRequest, profileId: Int?, shown: MutableStateAdapter<Any?>, onSave: (Int?) -> Unit) {
    val context = LocalContext.current
    val profiles = remember { mutableStateOf(arrayListOf<PageEntry?>(null)) }
    val chosen = remember { MutableStateAdapter.of<Any?>(profileId) }
    LaunchedEffect(api) { runCatching { api.getLanguageProfiles() }.onSuccess { profiles.value = arrayListOf<PageEntry?>(null).apply { addAll(it) } } }
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = { TextButton({ onSave(chosen.value as Int?) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { DismissTextButton { shown.value = false } },
        title = { Text(stringResource(R.string.bazarr_languages_title)) },
        text = {
            LazyColumn(Modifier.heightIn(max = 300.dp)) {
                ActionContinuation(4).apply {
                    source = profiles.value
                    state = chosen
                    this.context = context
                    owner = chosen
                }.resume(this)
            }
        },
    )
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
