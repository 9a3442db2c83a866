/*
 * Starts four repository fetches at once in the caller's scope, then applies their results to
 * state holders in a fixed order: detail, seasons, drivers, then the pair. Only the detail fetch
 * touches the error state. The pair result is returned to the caller after being applied.
 * showError runs an action, then either toasts and reloads the states or reports the error.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class SeasonLoader(
    private val service: StatsRepository,
    private val callback: Call,
    private val detailState: StateHolder<Season?>,
    private val errorState: StateHolder<String?>,
    private val seasonsState: StateHolder<List<Season>>,
    private val driversState: StateHolder<List<Season>>,
    private val target: StateHolder<List<Season>>,
    private val source: Call,
    private val option: Call
) {
    suspend fun load(scope: CoroutineScope): Result<Pair<List<Season>, Int>> {
        // All four async calls start before any await, so the fetches run concurrently and the
        // awaits below only order the state writes.
        val detail: Deferred<Result<Season>> = scope.async { service.fetchSeason(callback) }
        val seasons: Deferred<Result<List<Season>>> = scope.async { service.fetchSeasons() }
        val drivers: Deferred<Result<List<Season>>> = scope.async { service.fetchDrivers() }
        val pair: Deferred<Result<Pair<List<Season>, Int>>> = scope.async { service.fetchPair() }

        detail.await()
            .onSuccess { detailState.value = it; errorState.value = null }
            .onFailure { errorState.value = ErrorMapper.map(it) }
        // A failed seasons or drivers fetch is ignored, so its holder keeps its previous value.
        seasons.await()
            .onSuccess { seasonsState.value = it }
        drivers.await()
            .onSuccess { driversState.value = it }
        // The Result is returned unchanged; on failure target, source and option are not touched.
        return pair.await()
            .onSuccess {
                val (list, code) = it
                target.value = list
                // The pair's second value goes to source, while option is always called with 1.
                source.invoke(code)
                option.invoke(1)
            }
    }

    // Runs the action; on success shows the message and reloads the states, on failure reports the error.
    suspend fun showError(
        action: suspend () -> Unit,
        context: Context,
        message: String,
        season: Int?,
        filter: SeasonFilter?,
        round: Int?,
        limit: Int?,
        detailState: StateHolder<Season?>,
        errorState: StateHolder<String?>,
        seasonsState: StateHolder<List<Season>>,
        driversState: StateHolder<List<Season>>
    ) {
        runCatching { action() }
            .onSuccess {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                // These holders are the parameters, which shadow the class fields of the same
                // names, so the caller's states are reloaded.
                reloadSeasons(
                    SeasonSource, season, filter, round, limit,
                    detailState, errorState, seasonsState, driversState
                )
            }
            .onFailure { reportError(context, it, context, 1) }
    }
}
