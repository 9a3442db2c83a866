/*
 * Starts four repository fetches at once in the caller's scope, then applies their results to
 * state holders in a fixed order: detail, seasons, drivers, then the pair. Only the detail fetch
 * touches the error state. The pair result is returned to the caller after being applied.
 * showError runs an action, then either toasts and reloads the states or reports the error.
 * The fetches are the Cleanuparr reads: the statistics of the callback's hours, the clients'
 * health, the jobs, and the first page of events with their total.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SeasonLoader(
    private val service: StatsRepository,
    private val callback: Call,
    private val detailState: StateHolder<Season?>,
    private val errorState: StateHolder<String?>,
    private val seasonsState: StateHolder<List<ClientHealth>>,
    private val driversState: StateHolder<List<JobRecord>>,
    private val target: StateHolder<List<EventRecord>>,
    private val source: Call,
    private val option: Call
) {
    suspend fun load(scope: CoroutineScope): Result<Pair<List<EventRecord>, Int>> {
        // All four async calls start before any await, so the fetches run concurrently and the
        // awaits below only order the state writes.
        val detail: Deferred<Result<Season>> = scope.async { runCatching { service.fetchStats(callback.count) } }
        val seasons: Deferred<Result<List<ClientHealth>>> = scope.async { runCatching { service.fetchHealth() } }
        val drivers: Deferred<Result<List<JobRecord>>> = scope.async { runCatching { service.fetchJobs() } }
        val pair: Deferred<Result<Pair<List<EventRecord>, Int>>> = scope.async { runCatching { service.fetchEvents(1, EVENTS_PAGE) } }

        detail.await()
            .onSuccess { detailState.value = it; errorState.value = null }
            .onFailure { errorState.value = ExceptionMapper.map(it) }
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
        detailState: StateHolder<Season?>,
        errorState: StateHolder<String?>,
        seasonsState: StateHolder<List<ClientHealth>>,
        driversState: StateHolder<List<JobRecord>>
    ) {
        runCatching { action() }
            .onSuccess {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                // These holders are the parameters, which shadow the class fields of the same
                // names, so the caller's states are reloaded.
                coroutineScope {
                    SeasonLoader(service, callback, detailState, errorState, seasonsState, driversState, target, source, option).load(this)
                }
            }
            .onFailure { showError(context, it, context, 1) }
    }
}
