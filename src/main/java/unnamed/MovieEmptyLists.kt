/*
 * The add-movie screen (AddMovieRoute, NavRouteDispatcher kind 1): the top level the first commit calls but
 * does not hold. It keeps the screen's states and hands them to the first commit's bodies: the first lookup of
 * the term it was opened with (SyncSuspendLambda kind 0), the search body (AddMediaScreenLambda kind 0: the
 * field, progress, the error, the intro, "nothing found" or the results, a tap on one (ArrRouteAction kind 1)
 * opens the movie when Radarr has it, else picks it), and the add sheet's rows (AddMediaScreenLambda kind 2:
 * quality profile, root folder, monitor, minimum availability, tags, search on add), whose lists ListResultLambda
 * loads. Add posts the movie (MovieApi.addMovie), tells, and opens it (NavigateOnIdResult kind 1). The top bar,
 * the sheet, the tag picker and the add step are the add-series screen's.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

object MovieEmptyLists {
    /** The empty list the add screen's pieces read beside their calls. */
    @JvmField
    val EMPTY: List<Any?> = emptyList()

    /** Radarr's monitor options for a movie being added. */
    @JvmField
    val monitorOptions: List<String> = listOf("movieOnly", "movieAndCollection", "none")

    @JvmField
    val topBar: ComposableContent = addScreenTopBar(R.string.add_movie)

    @JvmStatic
    fun AddMovieScreen(serverId: String, term: String?, composer: Any?, changed: Int) = composeWith(composer) { AddMovieContent(serverId, term) }

    /**
     * Search action: an empty (trimmed) query changes nothing; otherwise focus is cleared, loading set, the
     * error cleared, and the query looked up on Radarr (SearchResultsCollector kind 0). opened is the flag that
     * the screen was opened with a term, whose lookup goes on with a single result.
     */
    @JvmStatic
    fun submitMovieName(focus: FocusManager, scope: Any?, query: Any?, loading: Any?, error: Any?, client: MovieApi, results: Any?, opened: Any?,
                        navigator: EventSink2, server: ServerConfig, picked: Any?) {
        val term = stateOf<String?>(query).value.orEmpty().trim()
        if (term.isEmpty()) return
        focus.clearFocus(false)
        stateOf<Boolean>(loading).value = true
        stateOf<ErrorState?>(error).value = null
        ComposeUtils.launch(scope as CoroutineScope2, null, null,
            SearchResultsCollector(client, term, results, opened, navigator, server, picked, error, loading, null, 0), 3)
    }
}

@Composable
private fun AddMovieContent(serverId: String, term: String?) {
    val graph = AppGraph.from(LocalContext.current)
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val server = remember(serverId) { graph.servers.find(serverId) }
    if (server == null) {
        Column {
            ActionBarInfo.header(stringResource(R.string.add_movie), false, null, currentComposer, 0, 6)
            ServerNotFound()
        }
        return
    }
    val client = remember(server) { graph.clientFor(server) }
    val scope = ComposeEffects.rememberScope(currentComposer)
    val focus = LocalFocusManager.current
    // Saved with the screen's entry, as the add-series screen keeps its texts: the typed term outlives a rotation,
    // and coming back to the screen does not look the term it was opened with up again.
    val query = SavedStates.saved { term }
    val opened = SavedStates.saved { !term.isNullOrBlank() }
    val results = remember { StateFactory.mutableState<List<MovieItem>?>(null) }
    val loading = remember { StateFactory.mutableState(false) }
    val error = remember { StateFactory.mutableState<ErrorState?>(null) }
    val picked = remember { StateFactory.mutableState<MovieItem?>(null) }
    val firstLookup = remember { SyncSuspendLambda(opened, results, focus, scope, query, loading, error, client, navigator, server, picked, null, 0) }
    BaseAssetRequest.launchEffect(firstLookup, currentComposer, kotlin.Unit)
    val body = remember(client, server) {
        AddMediaScreenLambda(0).apply {
            queryState = query
            repository = focus
            this.scope = scope
            service = client
            secondaryState = opened
            this.navigator = navigator
            config = server
            loadingState = loading
            errorState = error
            resultsState = results
            extraValue = picked
        }
    }
    Scaffold(topBar = { callSlot(MovieEmptyLists.topBar) }) { padding -> callScopedSlot(body, padding) }
    val movie = picked.value
    if (movie != null) {
        val onAdded = remember(server) { NavigateOnIdResult(1).apply { this.navigator = navigator; item = server; state = picked } }
        MovieAddSheet(client, movie, remember { CaptureBlock(10).apply { M = picked } }, onAdded)
    }
}

/**
 * The add sheet of the picked movie: its title (year) and overview, the first commit's option rows
 * (AddMediaScreenLambda kind 2) and Add, enabled once a quality profile and a root folder are chosen.
 */
@Composable
private fun MovieAddSheet(client: MovieApi, movie: MovieItem, onDismiss: SuspendBlock, onAdded: SuspendFunction) {
    val context = LocalContext.current
    val scope = ComposeEffects.rememberScope(currentComposer)
    val profiles = remember { StateFactory.mutableState<List<Any?>>(emptyList()) }
    val folders = remember { StateFactory.mutableState<List<Any?>>(emptyList()) }
    val tags = remember { StateFactory.mutableState<List<Any?>>(emptyList()) }
    val profile = remember { StateFactory.mutableState<Int?>(null) }
    val folder = remember { StateFactory.mutableState<String?>(null) }
    val monitor = remember { StateFactory.mutableState("movieOnly") }
    val availability = remember { StateFactory.mutableState("released") }
    val chosenTags = remember { StateFactory.mutableState<Set<*>>(emptySet<Int>()) }
    val tagPicker = remember { StateFactory.mutableState(false) }
    val searchOnAdd = remember { StateFactory.mutableState(true) }
    val adding = remember { StateFactory.mutableState(false) }
    LaunchedEffect(client) {
        ListResultLambda(client, profiles, 2).invoke(this)
        ListResultLambda(client, folders, 0).invoke(this)
        ListResultLambda(client, tags, 1).invoke(this)
        if (profile.value == null) profile.value = (profiles.value.firstOrNull() as QualityProfile?)?.id
        if (folder.value == null) folder.value = (folders.value.firstOrNull() as RootFolder?)?.path
    }
    val rows = remember {
        AddMediaScreenLambda(2).apply {
            queryState = profiles
            secondaryState = profile
            loadingState = folders
            repository = context
            errorState = folder
            resultsState = monitor
            extraValue = availability
            this.scope = chosenTags
            service = tags
            navigator = tagPicker
            config = searchOnAdd
        }
    }
    val message = stringResource(R.string.movie_added)
    SearchKt.bottomSheet(onDismiss, object : (Any?, Any?, Any?) -> Any? {
        override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
            composeWith(composer) {
                Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 8.dp)) {
                    Text(listOfNotNull(movie.title, movie.year?.let { "($it)" }).joinToString(" "), style = MaterialTheme.typography.titleLarge)
                    movie.overview?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 4) }
                    callScopedSlot(rows, this)
                    Button(
                        onClick = {
                            launchAdd(scope, context, message, adding, onAdded) {
                                client.addMovie(movie, profile.value!!, folder.value!!, monitor.value, availability.value, searchOnAdd.value,
                                    chosenTags.value.filterIsInstance<Int>())?.id
                            }
                        },
                        enabled = !adding.value && profile.value != null && folder.value != null,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    ) { Text(stringResource(R.string.add_movie)) }
                }
            }
            return kotlin.Unit
        }
    }, currentComposer, 54)
    if (tagPicker.value) {
        ReleaseDatesSection.show(tags.value, chosenTags.value, remember { CaptureBlock(11).apply { M = tagPicker } },
            remember { ToggleAction(2).apply { M = chosenTags; N = tagPicker } }, currentComposer, 3456)
    }
}
