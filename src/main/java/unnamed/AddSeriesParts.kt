/*
 * The pieces of the add-series screen (SeriesScreens2) that the first commit builds by kind and fills field
 * by field but does not hold in a form that fits it: the restart blocks (ScopeUpdate, ParamsUpdate), the
 * dismiss callbacks (CaptureBlock), the first lookup (SeriesLookupEffect: a term the screen was opened with,
 * such as a link's "tvdb:N", is looked up at once), the lookup itself (SearchResultsCollector), the option
 * lists' load (SuspendTaskContinuation: quality profiles, root folders and tags, the first profile and folder
 * chosen), the top bar (ComposableSingletons4), the search body (SeriesSearchContent, the first commit's
 * AddMediaScreenLambda kind 1 under the name addSeriesScreen builds) and the add sheet's Add (DatedSubmitLambda, which CardContentLambda's
 * default kind remembers, and its label: it posts the series to Sonarr, tells, and hands the new id to the
 * screen's navigate callback, which opens its details).
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.R.string as AppStrings
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The restart of addSeriesScreen (kinds 2 and 3: the not-found and the normal exit) with its server id and term. */
class ScopeUpdate(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var M: String? = null
    @JvmField var N: String? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SeriesScreens2.addSeriesScreen(M, N, composer as UiComposer, 1)
        return kotlin.Unit
    }
}

/** The restart of showSeriesAdded (kind 3) with its client, series and callbacks. */
class ParamsUpdate(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var O: ApiClient? = null
    @JvmField var P: Series? = null
    @JvmField var M: SuspendBlock? = null
    @JvmField var N: SuspendFunction? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SeriesScreens2.showSeriesAdded(O, P, M, N, composer as UiComposer, 1)
        return kotlin.Unit
    }
}

/** Kind 10 closes the add sheet (the picked series is let go); kind 11 closes the tag picker. */
class CaptureBlock(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var M: Any? = null

    override fun invoke(): Any? {
        when (kind.toInt()) {
            10 -> stateOf<Any?>(M).value = null
            11 -> stateOf<Boolean>(M).value = false
            else -> throw IllegalStateException("CaptureBlock kind $kind")
        }
        return kotlin.Unit
    }
}

/**
 * The screen's first lookup: when it was opened with a term and has no results yet, the term is looked up
 * (SeriesScreens2.submitSeriesName).
 */
class SeriesLookupEffect(
    private val openedTerm: Any?,
    private val results: Any?,
    private val focus: FocusManager,
    private val scope: CoroutineScope2,
    private val query: Any?,
    private val loading: Any?,
    private val error: Any?,
    private val client: ApiClient,
    private val navigator: EventSink2,
    private val server: ServerConfig,
    private val picked: Any?,
    continuation: Any?,
    private val kind: Byte,
) : MovieEffect(), SuspendFunction2 {
    override suspend fun run() {
        if (!stateOf<String?>(openedTerm).value.isNullOrBlank() && stateOf<List<Series>?>(results).value == null) {
            SeriesScreens2.submitSeriesName(focus, scope, query as StateHolder<*>, loading as StateHolder<*>, error as StateHolder<*>, client,
                results as StateHolder<*>, openedTerm as StateHolder<*>, navigator, server, picked as StateHolder<*>)
        }
    }
}

/**
 * Looks the term up on Sonarr (kind 1) or Radarr (kind 0, the add-movie screen) into the results. A lookup of
 * the term the screen was opened with (a link's; the add-movie screen keeps a flag that it was opened with one)
 * that finds one item goes on with it: to its details when the server has it, else to the add sheet. A
 * failure is kept as the error; loading ends either way.
 */
class SearchResultsCollector(
    private val client: Any,
    private val term: String,
    private val results: Any?,
    private val openedTerm: Any?,
    private val navigator: EventSink2,
    private val server: ServerConfig,
    private val picked: Any?,
    private val error: Any?,
    private val loading: Any?,
    continuation: Any?,
    private val kind: Byte,
) : MovieEffect() {
    override suspend fun run() {
        try {
            if (kind.toInt() == 0) {
                val found = (client as MovieApi).lookupMovies(term)
                stateOf<List<MovieItem>?>(results).value = found
                val opened = stateOf<Boolean>(openedTerm)
                if (opened.value) {
                    opened.value = false
                    found.singleOrNull()?.let { ArrRouteAction(1).apply { this.navigator = this@SearchResultsCollector.navigator; artist = server; state = picked as StateHolder<*>; item = it }.invoke() }
                }
                return
            }
            val found = (client as ApiClient).searchSeries(term)
            stateOf<List<Series>?>(results).value = found
            val opened = stateOf<String?>(openedTerm)
            if (opened.value?.trim() == term) {
                opened.value = null
                val only = found.singleOrNull()
                val existing = only?.existingSeriesId
                if (existing != null) {
                    navigator.navigate(SeriesDetailRoute(server.id, existing))
                } else if (only != null) {
                    stateOf<Series?>(picked).value = only
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateOf<ApiError?>(error).value = LoadError(e)
        } finally {
            stateOf<Boolean>(loading).value = false
        }
    }
}

/**
 * Kind 1: loads the add sheet's choices through the first commit's loadSeriesInto (quality profiles, root folders, tags).
 * Kind 0: removes a server through refreshServerList (the container, the server, the context), then runs the block.
 */
class SuspendTaskContinuation(
    private val client: ApiClient?,
    private val profiles: Any?,
    private val profile: Any?,
    private val folders: Any?,
    private val folder: Any?,
    private val tags: Any?,
    continuation: Any?,
    private val kind: Byte,
) : MovieEffect(), SuspendFunction2 {
    constructor(container: ActionCallback, server: ServerConfig, context: Context, onDone: SuspendBlock, continuation: Any?) :
        this(null, container, server, context, onDone, null, continuation, 0)

    override suspend fun run() =
        if (kind.toInt() == 0) refreshServerList(profiles as AppContainer, profile as ServerConfig, folders as Context) { (folder as SuspendBlock).invoke() }
        else loadSeriesInto(client!!, stateOf(profiles), stateOf(profile), stateOf(folders), stateOf(folder), stateOf(tags))
}

/** The add-series screen's top bar: its title and the way back. */
object ComposableSingletons4 {
    @JvmField
    val topBar: ComposableContent = addScreenTopBar(R.string.series_add)
}

/** An add screen's top bar: the title and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
fun addScreenTopBar(title: Int): ComposableContent = ComposableContent(-1, true, object : MovieContent() {
    @Composable
    override fun Content() {
        val navigator = NavLocals.LOCAL_NAVIGATOR.current
        TopAppBar(
            title = { Text(stringResource(title)) },
            navigationIcon = {
                IconButton(onClick = { navigator.back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
    }
})

/**
 * Kind 1: the search body inside the scaffold, the first commit's AddMediaScreenLambda kind 1 (the search
 * field, then progress, the error, the intro, "nothing found" or the results) under the name addSeriesScreen
 * builds. Its fields are what addSeriesScreen assigns: the query, the focus manager, the scope, the client, the
 * term the screen was opened with, the navigator, the server, the loading flag, the error, the results and the
 * picked series.
 */
class SeriesSearchContent(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var primaryState: Any? = null
    @JvmField var formState: Any? = null
    @JvmField var listState: Any? = null
    @JvmField var extraState: Any? = null
    @JvmField var enabledState: Any? = null
    @JvmField var selectedState: Any? = null
    @JvmField var loadingState: Any? = null
    @JvmField var errorState: Any? = null
    @JvmField var itemsState: Any? = null
    @JvmField var toggleState: Any? = null
    @JvmField var addedState: Any? = null

    private val body by lazy {
        AddMediaScreenLambda(kind).also {
            it.queryState = primaryState as unnamed.MutableState<*>
            it.repository = formState
            it.scope = listState
            it.service = extraState
            it.secondaryState = enabledState as unnamed.MutableState<*>
            it.navigator = selectedState
            it.config = loadingState
            it.loadingState = errorState as unnamed.MutableState<*>
            it.errorState = itemsState as unnamed.MutableState<*>
            it.resultsState = toggleState as unnamed.MutableState<*>
            it.extraValue = addedState
        }
    }

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = body.invoke(padding, composer, changed)
}

/**
 * The series form's Add (CardContentLambda's default kind): marks the form busy and posts the series with the
 * chosen profile, root folder, monitoring, series type, season folders, searches and tags through the first
 * commit's showResult, which tells and hands the stored series' id to the screen's navigate callback.
 */
class DatedSubmitLambda(@JvmField val kind: Byte) : l61 {
    @JvmField var callbacks: CoroutineScope2? = null
    @JvmField var api: ApiClient? = null
    @JvmField var model: Series? = null
    @JvmField var context: Context? = null
    @JvmField var title: String? = null
    @JvmField var state: SuspendFunction? = null
    @JvmField var runtimeState: StateHolder<*>? = null
    @JvmField var ratingState: StateHolder<*>? = null
    @JvmField var castState: StateHolder<*>? = null
    @JvmField var posterState: StateHolder<*>? = null
    @JvmField var trailerState: StateHolder<*>? = null
    @JvmField var favoriteState: StateHolder<*>? = null
    @JvmField var extraState: StateHolder<*>? = null
    @JvmField var `$overflowMenuState`: StateHolder<*>? = null
    @JvmField var `loadingState$delegate`: StateHolder<*>? = null

    override fun a(): Any? {
        stateOf<Boolean>(`loadingState$delegate`).value = true
        callbacks!!.launch {
            showResult(api!!, model!!, stateOf<Int?>(runtimeState).value, stateOf<String?>(ratingState).value!!, stateOf<String>(castState),
                stateOf<String>(posterState), stateOf<Boolean>(trailerState), stateOf<Boolean>(`$overflowMenuState`), stateOf<Boolean>(extraState),
                stateOf<Set<*>>(favoriteState), context!!, title!!, { id -> state!!.invoke(id) }, stateOf(`loadingState$delegate`))
        }
        return kotlin.Unit
    }
}

/** The series form's Add label. */
object TitledYearItemSingletons {
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = { Text(stringResource(AppStrings.series_add)) }
}

/**
 * An add sheet's Add: marks it busy, posts the item, tells, and hands the stored item's id to onAdded (which
 * opens it, or goes back for none); a failure is told.
 */
internal fun launchAdd(scope: Any?, context: Context, message: String, adding: MutableState<Boolean>, onAdded: SuspendFunction,
                       post: suspend () -> Int?) {
    adding.value = true
    (scope as CoroutineScope).launch {
        try {
            val id = post()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onAdded.invoke(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(context, errorMessage(e), Toast.LENGTH_LONG).show()
        } finally {
            adding.value = false
        }
    }
}
