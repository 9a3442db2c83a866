/*
 * The merged lambda objects of showMoviesTab, the movie tab: its restarts (bc0 23 to 25, whose kind 9 is
 * the coroutine context's plus step), the ListState initializer (c3), the refresh effect (iv1), the list's
 * comparators (d41, k82), the callbacks of the selection bar, chips, search field, sort dialog and bulk
 * dialog (av1, m82, sp, j82, q82, t82, rg, a3, z2), the top bar's actions (k12, handing on to the first
 * commit's ScreenLambda kind 3), the chip labels and the search field's clear button (cz, h82), and the list
 * itself (a22, handing on to ScreenContentLambda kind 1, whose grid cells and list rows are MovieItemCallback).
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raldevex.arrctrl.R as ArrCtrlR
import com.raldevex.arrctrl.ui.nav.MovieRoute
import com.raldevex.arrctrl.ui.nav.ServerEditRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the list again; a failed load keeps what the list shows. */
private suspend fun refreshQuietly(state: ListState) {
    try {
        state.refresh()
    } catch (e: Exception) {
        // The list keeps its last content; the next refresh tries again.
    }
}

/**
 * Kind 9: one step of CoroutineContext.plus; kinds 23 to 25: the restart of showMoviesTab. The layout
 * node setters (NodeUpdater, through SetterLambda) are of this merged class too.
 */
open class bc0(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 9) {
            return (first as CoroutineContext).plus(second as CoroutineContext.Element)
        }
        showMoviesTab(sq1.H(1), first as f81)
        return kotlin.Unit
    }
}

/** The initializer of the tab's ListState (kind 2): the servers and the client factory of the container M. */
class c3(@JvmField val kind: Byte) : LambdaCaptures(), n61 {
    override fun i(first: Any?): Any? {
        val container = M as AppGraph
        return ListState(container.serverStore.servers, container.httpFactory)
    }
}

/** The tab's refresh effect (kind 2): loads the list each time the lifecycle M reaches STARTED. */
class iv1(lifecycle: Any?, state: Any?, continuation: Any?, @JvmField val kind: Byte) : LambdaCaptures(), b71 {
    init {
        M = lifecycle
        N = state
    }

    override fun f(first: Any?, second: Any?): Any? {
        val body: suspend () -> Unit = {
            (M as Lifecycle).repeatOnLifecycle(Lifecycle.State.STARTED) { refreshQuietly(N as ListState) }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}

/**
 * The movie comparators: 25 by sort title (the base the others fall back on), 26 by year, 27 by date
 * added, 28 by release date (digital, else physical, else cinema), 29 by size on disk. Missing values
 * sort first.
 */
class d41(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a = first as Movie
        val b = second as Movie
        return when (kind.toInt()) {
            25 -> a.sortTitle.compareTo(b.sortTitle, ignoreCase = true)
            26 -> compareValues(a.year, b.year)
            27 -> compareValues(a.added, b.added)
            28 -> compareValues(releaseDate(a), releaseDate(b))
            29 -> compareValues(a.sizeOnDisk, b.sizeOnDisk)
            else -> throw IllegalStateException("No movie comparator of kind $kind")
        }
    }

    private fun releaseDate(movie: Movie) = movie.digitalRelease ?: movie.physicalRelease ?: movie.inCinemas
}

/** The movie comparator by rating (kind 0): IMDb's, else TMDb's; missing ratings sort first. */
class k82(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a = first as Movie
        val b = second as Movie
        return compareValues(a.imdb ?: a.tmdb, b.imdb ?: b.tmdb)
    }
}

/**
 * Callbacks on the ListState M: 5 selects every movie of the visible list N, 6 shows the server N, 8
 * applies the filter N.
 */
class av1(@JvmField val kind: Byte) : LambdaCaptures(), l61 {
    override fun a(): Any? {
        val state = M as ListState
        when (kind.toInt()) {
            5 -> state.selection.value = (N as List<*>).map { (it as Movie).id }.toSet()
            6 -> {
                state.serverId.value = (N as ServerConfig).id
                state.selection.value = emptySet()
            }
            else -> state.filter.value = N as MovieFilter
        }
        return kotlin.Unit
    }
}

/** Clears the selection of the ListState M (kind 0). */
class m82(@JvmField val kind: Byte) : LambdaCaptures(), l61 {
    override fun a(): Any? {
        (M as ListState).selection.value = emptySet()
        return kotlin.Unit
    }
}

/** Keeps the chosen bulk action in the pending state M, which opens its dialog (kind 7). */
class sp(@JvmField val kind: Byte) : LambdaCaptures(), n61 {
    override fun i(first: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (M as MutableState<Any?>).value = first
        return kotlin.Unit
    }
}

/** Sets the search text of the ListState M (kind 1). */
class j82(@JvmField val kind: Byte) : LambdaCaptures(), n61 {
    override fun i(first: Any?): Any? {
        (M as ListState).searchQuery.value = first as String
        return kotlin.Unit
    }
}

/** Closes a dialog through its state M: 1 the sort dialog (false), 2 the bulk dialog (no pending action). */
class q82(@JvmField val kind: Byte) : LambdaCaptures(), l61 {
    override fun a(): Any? {
        @Suppress("UNCHECKED_CAST")
        (M as MutableState<Any?>).value = if (kind.toInt() == 1) false else null
        return kotlin.Unit
    }
}

/**
 * The sort dialog's choice (kind 0): the key holds the field name and the direction; the container O's
 * settings keep it, in the scope M, and the dialog N closes.
 */
class t82(@JvmField val kind: Byte) : LambdaCaptures(), n61 {
    override fun i(first: Any?): Any? {
        val key = first as zm2
        val preference = SortPreference(key.L as String, key.M as Boolean)
        (M as CoroutineScope).launch { (O as AppGraph).preferences.setMovieSort(preference) }
        @Suppress("UNCHECKED_CAST")
        (N as MutableState<Any?>).value = false
        return kotlin.Unit
    }
}

/**
 * A bulk action is done (kind 13): its message shows in the context O, the pending action M is cleared,
 * the selection of the ListState P too, and the list is loaded again in the scope N.
 */
class rg(@JvmField val kind: Byte) : LambdaCaptures(), n61 {
    override fun i(first: Any?): Any? {
        if (kind.toInt() == 3) {
            // The subtitle search results P as rows (BazarrSearchContent kind 0): N the downloaded state, O the busy flag.
            @Suppress("UNCHECKED_CAST")
            (first as androidx.compose.foundation.lazy.LazyListScope).resultRows(P as List<*>, N as MutableState<Any?>, O as MutableState<Any?>)
            return kotlin.Unit
        }
        Toast.makeText(O as Context, first as String, Toast.LENGTH_SHORT).show()
        @Suppress("UNCHECKED_CAST")
        (M as MutableState<Any?>).value = null
        val state = P as ListState
        state.selection.value = emptySet()
        (N as CoroutineScope).launch { refreshQuietly(state) }
        return kotlin.Unit
    }
}

/** Pull to refresh (kind 13): in the scope M, the refreshing flag N is up while the ListState O loads. */
class a3(@JvmField val kind: Byte) : LambdaCaptures(), l61 {
    override fun a(): Any? {
        @Suppress("UNCHECKED_CAST")
        val refreshing = N as MutableState<Any?>
        (M as CoroutineScope).launch {
            refreshing.value = true
            try {
                refreshQuietly(O as ListState)
            } finally {
                refreshing.value = false
            }
        }
        return kotlin.Unit
    }
}

/** Opens the server editor for a new Radarr server through the navigator M (kind 5). */
class z2(@JvmField val kind: Byte) : LambdaCaptures(), l61 {
    override fun a(): Any? {
        (M as ke2).navigate(ServerEditRoute(null, ServerType.RADARR.key, null, null, null, 29))
        return kotlin.Unit
    }
}

/**
 * The tab's top bar actions (kind 3), the first commit's ScreenLambda kind 3 over the ListState S: show or
 * hide the search field (M), open the sort dialog (O), switch between grid and list (the settings of the
 * container T, in the scope R), and add a movie to the server N through the navigator Q.
 */
class k12(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val container = T as AppGraph
        composeWith(composer) {
            val taskScope = remember(R) { ScopeImpl((R as CoroutineScope).coroutineContext) }
            val settings = rememberAppSettings(container)
            ScreenLambda(3).also {
                it.subject = S
                it.scope = taskScope
                it.dependency = container.preferences.settings
                it.stateHolder = Q
                it.serverConfig = N
                @Suppress("UNCHECKED_CAST")
                it.query = M as MutableValue<Any?>
                @Suppress("UNCHECKED_CAST")
                it.filterState = O as MutableValue<Any?>
                @Suppress("UNCHECKED_CAST")
                it.scrollState = settings as MutableValue<Any?>
            }.invoke(scope, ComposerAdapter.of(currentComposer), 0)
        }
        return kotlin.Unit
    }
}

/** A server chip's label: the name of the server M (kinds 6 and 14). */
class cz(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Text((M as ServerConfig).name) }
        return kotlin.Unit
    }
}

/** 1: the search field's clear button, while the ListState M has search text; 2: the label of the filter M. */
class h82(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            if (kind.toInt() == 1) {
                val state = M as ListState
                if (state.searchQuery.value.isNotEmpty()) {
                    IconButton(onClick = { state.searchQuery.value = "" }) { Icon(Icons.Filled.Clear, null) }
                }
            } else {
                Text(stringResource(filterLabel(M as MovieFilter)))
            }
        }
        return kotlin.Unit
    }

    private fun filterLabel(filter: MovieFilter): Int = when (filter) {
        MovieFilter.ALL -> ArrCtrlR.string.maint_log_all
        MovieFilter.MONITORED -> ArrCtrlR.string.movie_monitored
        MovieFilter.UNMONITORED -> ArrCtrlR.string.badge_unmonitored
        MovieFilter.MISSING -> ArrCtrlR.string.wanted_missing
        MovieFilter.DOWNLOADED -> ArrCtrlR.string.detail_downloaded
        MovieFilter.QUEUED -> ArrCtrlR.string.state_queued
    }
}

/**
 * The movie list (kind 1), the first commit's ScreenContentLambda kind 1: the error, loading and empty
 * states of the ListState P, else the movies Q on the server M as a grid or a list, as the settings say.
 * While movies are selected (N) a click selects or unselects; R is the navigator, S the haptics.
 */
class a22(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            val body = ScreenContentLambda(1.toByte())
            body.settings = rememberAppSettings(AppGraph.from(LocalContext.current))
            body.label = P
            body.items = Q
            body.state = M
            body.permitted = N as Boolean
            body.auxiliary = R
            body.extra = S
            body.invoke(scope, ComposerAdapter.of(currentComposer), 0)
        }
        return kotlin.Unit
    }
}

/**
 * The movie list's item content (ScreenContentLambda kind 1 hands it the list): kind 0 the grid's cells
 * (showMovieItem), kind 1 the list's rows (showMovieCard). A click opens the movie through events, or while movies
 * are selected (permitted) selects or unselects it; a long click selects or unselects it with a haptic tick.
 */
class MovieItemCallback(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var screen: ScreenState? = null
    @JvmField var items: List<*>? = null
    @JvmField var config: ServerConfig? = null
    @JvmField var permitted: Boolean = false
    @JvmField var events: EventSink2? = null
    @JvmField var haptics: Any? = null

    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val movies = items as List<Movie>
        if (kind.toInt() == 0) {
            (scope as LazyGridScope).items(movies.size, key = { movies[it].id }) { MovieEntry(movies[it], true) }
        } else {
            (scope as LazyListScope).items(movies.size, key = { movies[it].id }) { MovieEntry(movies[it], false) }
        }
        return kotlin.Unit
    }

    @Composable
    private fun MovieEntry(movie: Movie, cell: Boolean) {
        val state = screen as ListState
        val selected = state.selectedIds().contains(movie.id)
        val onClick = object : l61 {
            override fun a(): Any? {
                if (permitted) state.toggleSelection(movie.id) else events!!.navigate(MovieRoute(config!!.id, movie.id))
                return kotlin.Unit
            }
        }
        val onLongClick = object : l61 {
            override fun a(): Any? {
                (haptics as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                state.toggleSelection(movie.id)
                return kotlin.Unit
            }
        }
        if (cell) {
            showMovieItem(movie, state, selected, onClick, onLongClick, ComposerAdapter.of(currentComposer) as f81, 0)
        } else {
            showMovieCard(movie, state, selected, onClick, onLongClick, ComposerAdapter.of(currentComposer) as f81, 0)
        }
    }
}
