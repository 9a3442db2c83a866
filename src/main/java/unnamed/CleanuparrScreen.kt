/*
 * The Cleanuparr screen (CleanuparrRoute; the More tab opens it): the first Cleanuparr server's
 * statistics of the last hours with the health of its download clients and *arr instances, its events a
 * page at a time, its jobs (status, last and next run, and Run now unless the job is the Seeker, through the
 * first commit's refreshSession) and its recent strikes, in one list: the first commit's DiagnosticsEffect
 * (its job rows are ProfileCardContent kind 1). All of it goes through StatsRepository; fetchAll loads it.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** How many events a page adds, and how many recent strikes are shown. */
internal const val EVENTS_PAGE = 20
private const val STRIKES_SHOWN = 50

/**
 * Loads, all at once, the statistics of the last hours (an int state) into stats, the clients' health into
 * health, the first shown (an int state) events into events and their total count into total, the jobs
 * into jobs and the recent strikes into strikes. A failed load leaves its state as it was; the first
 * failure is thrown once the others are in.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchAll(
    client: StatsRepository,
    shown: Callback,
    stats: MutableState<*>,
    health: MutableState<*>,
    events: MutableState<*>,
    jobs: MutableState<*>,
    strikes: MutableState<*>,
    total: Callback,
    hours: Callback,
) = coroutineScope {
    val loads = listOf(
        async { runCatching { (stats as MutableState<Any?>).value = client.fetchStats(hours.count) } },
        async { runCatching { (health as MutableState<Any?>).value = client.fetchHealth() } },
        async {
            runCatching {
                val (page, count) = client.fetchEvents(1, shown.count)
                (events as MutableState<Any?>).value = page
                total.count = count
            }
        },
        async { runCatching { (jobs as MutableState<Any?>).value = client.fetchJobs() } },
        async { runCatching { (strikes as MutableState<Any?>).value = client.fetchStrikes(STRIKES_SHOWN) } },
    ).map { it.await() }
    loads.firstNotNullOfOrNull { it.exceptionOrNull() }?.let { throw it }
}

/** What the screen shows, as fetchAll and refreshSession fill it; runJob takes the job whose Run now is tapped. */
private class CleanuparrStates {
    val shown = IntStateCallback(EVENTS_PAGE)
    val stats = MutableStateAdapter.of<Season?>(null)
    val health = mutableStateOf<List<ClientHealth>>(emptyList())
    val events = MutableStateAdapter.of<List<EventRecord>>(emptyList())
    val jobs = MutableStateAdapter.of<List<JobRecord>>(emptyList())
    val strikes = MutableStateAdapter.of<List<StrikeRecord>>(emptyList())
    val total = IntStateCallback(0)
    val hours = IntStateCallback(24)
    val error = MutableStateAdapter.of<ErrorInfo?>(null)
    val runJob = MutableStateAdapter.of<Any?>(null)

    suspend fun load(repository: StatsRepository) =
        guard { fetchAll(repository, shown, stats.real, health, events.real, jobs.real, strikes.real, total, hours) }

    suspend fun run(repository: StatsRepository, job: JobRecord, context: Context, message: String) =
        guard { refreshSession(repository, job, context, message, shown, stats.real, health, events.real, jobs.real, strikes.real, total, hours) }

    /** Runs a load, keeping its failure as the screen's error (cleared when it goes through). */
    private suspend fun guard(load: suspend () -> Unit) {
        try {
            load()
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = ForecastErrors.from(e)
        }
    }
}

@Composable
fun CleanuparrScreen() = ServiceScreen(ServerType.CLEANUPARR, R.string.service_cleanuparr) { server, graph, modifier -> CleanuparrPanels(server, graph, modifier) }

@Composable
private fun CleanuparrPanels(server: ServerConfig, graph: AppGraph, modifier: Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(server) { StatsRepository().apply { urlConfig = server; service = graph.client } }
    val states = remember(server) { CleanuparrStates() }
    LaunchedEffect(repository) { states.load(repository) }
    val started = stringResource(R.string.cleanuparr_job_started)
    val job = states.runJob.value as JobRecord?
    LaunchedEffect(job) {
        if (job != null) {
            states.run(repository, job, context, started)
            states.runJob.value = null
        }
    }
    val rows = remember(states) {
        DiagnosticsEffect().apply {
            errorState = states.error
            config = server
            callback = states.hours
            seasonState = states.stats
            profiles = states.jobs
            profileState = states.runJob
            peers = states.strikes
            files = states.events
            limitProvider = states.total
            this.scope = AppScope(scope.coroutineContext)
            this.repository = repository
            actions = states.shown
        }
    }
    LazyColumn(modifier.fillMaxSize()) { rows.invoke(this) }
}
