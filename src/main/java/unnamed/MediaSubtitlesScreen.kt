/*
 * The dialogs of an item's subtitles (SubtitleSearchBody, the body of MediaSubtitlesRoute's screen): the
 * add-language dialog and the language profile dialog. (The movie details open them from the first commit's LanguageBadge.)
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The body of an item's subtitles (MediaSubtitlesRoute, whose screen is the first commit's SubtitleSearchScreen, with
 * its states): RecentPathsCoroutine variant 1 loads the item as Bazarr has it, its language profile's name, the load
 * error and whether the load ended (busy while it runs; selectedIndex counts the loads), and the first commit's
 * SubtitleSettingsContent draws them (a missing language's tap searches it and loads them again); a tap on a file on
 * disk (selectedItem) asks to delete it (the title is the first commit's ComposeLambdaSlot case 8: the language with
 * its forced and hearing-impaired labels), which the first commit's SubtitleDownloadJob sends; "Add language"
 * (dialogShown) opens AddLanguageDialog, "Languages" (confirmShown) LanguageProfileDialog, whose choice Bazarr saves
 * as the item's profile before the item loads again.
 */
@Composable
fun SubtitleSearchBody(
    padding: PaddingValues,
    server: ServerConfig?,
    movieId: Int?,
    seriesId: Int?,
    episodeId: Int?,
    scope: CoroutineScope,
    context: Context,
    app: AppContainer,
    selectedIndex: MutableIntState,
    mediaState: MutableState<Any?>,
    profileState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    loadedState: MutableState<Boolean>,
    busyState: MutableState<Boolean>,
    selectedItem: MutableState<Any?>,
    navigator: Navigator,
    title: String,
    dialogShown: MutableState<Boolean>,
    confirmShown: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    fun adapt(state: MutableState<*>) = MutableStateAdapter(state as MutableState<Any?>)
    val api = remember(server) { server?.let { app.apiFor(it) } }
    val media = remember(mediaState) { adapt(mediaState) }
    val profile = remember(profileState) { adapt(profileState) }
    val error = remember(errorState) { adapt(errorState) }
    val loaded = remember(loadedState) { adapt(loadedState) }
    val deleting = remember(selectedItem) { adapt(selectedItem) }
    val addLanguage = remember(dialogShown) { adapt(dialogShown) }
    val languages = remember(confirmShown) { adapt(confirmShown) }
    val reload = remember(selectedIndex) {
        object : Callback, MutableIntState by selectedIndex {
            override fun invoke(value: Any?, continuation: Resumable): Any? {
                intValue = (value as Number).toInt()
                return Unit
            }
        }
    }
    val taskScope = remember(scope) { ScopeImpl(scope.coroutineContext) }
    LaunchedEffect(api, selectedIndex.intValue) {
        if (api == null) return@LaunchedEffect
        CoroutineBuilders.launch(this, null, null,
            RecentPathsCoroutine(adapt(busyState), movieId, api, seriesId, episodeId, media, profile, error, loaded, null), 3)
    }
    Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
        if (api == null) {
            ServerNotFound()
            return@Box
        }
        val content = SubtitleSettingsContent().apply {
            subtitles = media.value as SubtitleStatus?
            serverConfig = server
            this.errorState = error
            retryHandler = reload
            notFoundState = loaded
            primaryText = stringResource(R.string.bazarr_forced_short)
            secondaryText = stringResource(R.string.bazarr_hi_short)
            selectionState = deleting
            this.scope = taskScope
            this.context = context
            primaryId = movieId
            this.api = api
            secondaryId = seriesId
            tertiaryId = episodeId
            eventSink = navigator
            extraText = title
            pendingState = addLanguage
            this.profileState = profile
            resultState = languages
            this.mediaState = media
        }
        content.invoke(this, ComposerAdapter.of(currentComposer), 0)
    }
    if (api == null) return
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
                                .downloadMovieSubtitle(movieId, toDelete, seriesId, episodeId)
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
                    `$capture_1` = toDelete; `$capture_2` = stringResource(R.string.bazarr_forced_short); `$capture_3` = stringResource(R.string.bazarr_hi_short)
                })
            },
        )
    }
    if (addLanguage.value == true) {
        val search = remember(api, movieId, seriesId, episodeId) {
            AddMediaScreenLambda(3).apply {
                queryState = addLanguage
                extraValue = context
                repository = movieId
                service = api
                this.navigator = seriesId
                config = episodeId
                this.scope = scope
                secondaryState = media
                loadingState = profile
                this.errorState = error
                resultsState = loaded
            }
        }
        AddLanguageDialog(api, (media.value as SubtitleStatus?)?.profileId, addLanguage, search)
    }
    if (languages.value == true) {
        LanguageProfileDialog(api, (media.value as SubtitleStatus?)?.profileId, languages) { profileId ->
            scope.launch {
                runCatching { api.setProfile(movieId, seriesId, profileId) }
                    .onSuccess { reload.intValue++ }
                    .onFailure { if (it is CancellationException) throw it else Toast.makeText(context, errorMessage(it), Toast.LENGTH_LONG).show() }
                languages.value = false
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
        text = { Box(Modifier.verticalScroll(rememberScrollState())) { callSlot(body) } },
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
    LaunchedEffect(api) {
        runCatching { api.getLanguageProfiles() }
            .onSuccess { profiles.value = arrayListOf<PageEntry?>(null).apply { addAll(it) } }
            .onFailure {
                if (it is CancellationException) throw it
                Toast.makeText(context, errorMessage(it), Toast.LENGTH_LONG).show()
                shown.value = false
            }
    }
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
