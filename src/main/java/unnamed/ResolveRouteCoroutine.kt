/*
 * Builds a coroutine block that searches the configured servers one by one, navigates at the first
 * hit, and otherwise picks a fallback from the error seen and the server count.
 */
package unnamed

import com.raldevex.arrctrl.ui.nav.AddMovieRoute
import com.raldevex.arrctrl.ui.nav.AddSeriesRoute
import com.raldevex.arrctrl.ui.nav.MovieRoute
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

/**
 * Looks the item up on each server in [items] in turn and opens the detail screen of the
 * first match: movies by [tmdbId], series by [tvdbId] first and then by [tmdbId].
 *
 * Without a match and a single server, stores that server's lookup error in [errorState],
 * or opens the add screen if there was none; with several servers, stores them all in
 * [listState].
 */
internal fun resolveRoute(
    items: List<ServerConfig>,
    isMovie: Boolean,
    clients: ClientFactory,
    tmdbId: Int,
    tvdbId: Int,
    navigator: AppNavigator,
    errorState: StateHolder<Any?>,
    query: String,
    listState: StateHolder<Any?>,
): suspend CoroutineScope.() -> Unit = resolve@{
    // With no servers the block does nothing: no navigation and no state change.
    if (items.isEmpty()) {
        return@resolve
    }
    var lastError: ServerError? = null
    for (server in items) {
        try {
            if (isMovie) {
                val movie = clients.movieClient(server).findMovieByTmdbId(tmdbId)
                if (movie != null) {
                    val route = MovieRoute(server.id, movie.id)
                    navigator.controller.navigate(route) { launchSingleTop = true }
                    return@resolve
                }
            } else {
                val series = clients.seriesClient(server)
                // Ids of zero or below are skipped; for example, tvdbId 0 and tmdbId 123 queries
                // by TMDB only.
                val byTvdb = tvdbId.takeIf { it > 0 }?.let { series.fetchSeriesByTvdbId(it) }
                val found = byTvdb ?: tmdbId.takeIf { it > 0 }?.let { series.findSeriesByTmdbId(it) }
                if (found != null) {
                    val route = SeriesDetailRoute(server.id, found.id)
                    navigator.controller.navigate(route) { launchSingleTop = true }
                    return@resolve
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being recorded as a
            // server error.
            throw e
        } catch (e: Throwable) {
            // Only the last failing server's error is kept, because a later failure overwrites an
            // earlier one.
            lastError = ServerError(server, ExceptionMapper.map(e))
        }
    }
    val err = lastError
    // An error reaches the error state only with one server; with several, errors are dropped and
    // the list is shown.
    if (err != null && items.size == 1) {
        errorState.setValue(err)
    } else if (items.size == 1) {
        // A single server with no match and no error offers to add the item, passing the query
        // along.
        val server = items[0]
        val route = if (isMovie) {
            AddMovieRoute(server.id, query)
        } else {
            AddSeriesRoute(server.id, query)
        }
        navigator.controller.navigate(route) { launchSingleTop = true }
    } else {
        listState.setValue(items)
    }
}
