/*
 * The Cleanuparr screen (CleanuparrRoute; the More tab opens it): the chosen Cleanuparr server's
 * statistics of the last hours with the health of its download clients and *arr instances, its events a
 * page at a time, its jobs (status, last and next run, and Run now unless the job is the Seeker, through the
 * first commit's refreshSession) and its recent strikes, in one list: the first commit's DiagnosticsEffect
 * (its job rows are ProfileCardContent kind 1). All of it goes through StatsRepository; fetchAll loads it, run by the
 * first commit's RecentPathsCoroutine variant 0.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
 * Loads, all at once, the statistics of the last hours (an int state) into stats, the first shown (an int state)
 * events into events and their total count into total, the jobs into jobs and the recent strikes into strikes. A
 * failed load leaves its state as it was; the first failure (an ErrorInfo) goes to error, cleared when all went through.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchAll(
    client: StatsRepository,
    shown: Callback,
    stats: MutableState<*>,
    error: MutableState<*>,
    events: MutableState<*>,
    jobs: MutableState<*>,
    strikes: MutableState<*>,
    total: Callback,
    hours: Callback,
) = coroutineScope {
    val loads = listOf(
        async { runCatching { (stats as MutableState<Any?>).value = client.fetchStats(hours.count) } },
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
    val failure = loads.firstNotNullOfOrNull { it.exceptionOrNull() }
    if (failure is CancellationException) throw failure
    (error as MutableState<Any?>).value = failure?.let { ForecastErrors.from(it) }
}

/** What the screen shows, as fetchAll fills it; runJob takes the job whose Run now is tapped. */
private class CleanuparrStates {
    val shown = IntStateCallback(EVENTS_PAGE)
    val stats = MutableStateAdapter.of<Any?>(null)
    val events = MutableStateAdapter.of<Any?>(emptyList<EventRecord>())
    val jobs = MutableStateAdapter.of<Any?>(emptyList<JobRecord>())
    val strikes = MutableStateAdapter.of<Any?>(emptyList<StrikeRecord>())
    val total = IntStateCallback(0)
    val hours = IntStateCallback(24)
    val error = MutableStateAdapter.of<Any?>(null)
    val runJob = MutableStateAdapter.of<Any?>(null)
}

@Composable
fun CleanuparrScreen() = ServiceScreen(ServerType.CLEANUPARR, R.string.service_cleanuparr) { server, graph -> CleanuparrPanels(server, graph) }

@Composable
private fun CleanuparrPanels(server: ServerConfig, graph: AppGraph) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(server) { StatsRepository().apply { urlConfig = server; service = graph.client } }
    val states = remember(server) { CleanuparrStates() }
    // The first commit's load (RecentPathsCoroutine variant 0, fetchAll).
    LaunchedEffect(repository) {
        with(states) {
            CoroutineBuilders.launch(this@LaunchedEffect, null, null, RecentPathsCoroutine(repository, shown, stats, error, events, jobs, strikes, total, hours, null), 3)
        }
    }
    val started = stringResource(R.string.cleanuparr_job_started)
    val job = states.runJob.value as JobRecord?
    LaunchedEffect(job) {
        if (job != null) {
            with(states) { refreshSession(repository, job, context, started, shown, stats, error, events, jobs, strikes, total, hours) }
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
    LazyColumn(Modifier.fillMaxSize()) { rows.invoke(this) }
}
