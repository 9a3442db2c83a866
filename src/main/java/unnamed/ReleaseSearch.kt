/*
 * The release list of a manual search on an *arr server (a movie's, an episode's or a season's
 * releases): it asks the server for the releases once per key, shows the searching state, the error or
 * the empty state, and then sort chips (the server's order, newest, largest, most seeders), a chip that
 * hides rejected releases, and one row per release with its size, indexer and seeders and the chips of
 * its quality, custom format score, custom formats and languages (a rejected release shows its first
 * rejection); tapping a release sends it to the server for download and marks it as sent, or, for a rejected
 * one, asks first with its rejections (the first commit's SuspendBlockActionB 0 and SettingsContent 6). The route's
 * title stands above, in the top bar the subtitle search has (ScreenTopBar).
 * MovieReleasesScreen is the movie's releases screen (MovieReleasesRoute).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The releases of one movie (MovieReleasesRoute), as NavRouteDispatcher's kind 0 calls it (through
 * CompositionLocalFactoryKt): like showLabeledText, showErrorMessage finds the server, and the jg3
 * content holder (kind 1) lists the movie's releases.
 */
fun MovieReleasesScreen(serverId: String, movieId: Int, title: String, composer: f81, changed: Int) {
    val content = jg3(1.toByte())
    content.N = title
    content.M = movieId
    showErrorMessage(serverId, title, pa0(-1847548339, true, content), composer, changed)
}

/** The orders of the sort chips: the server's own (its release weight), newest, largest, most seeders. */
private val releaseSorts: List<Pair<Int, Comparator<Release>>> = listOf(
    R.string.release_sort_best to compareBy { it.releaseWeight },
    R.string.release_sort_age to compareBy { it.ageHours ?: Double.MAX_VALUE },
    R.string.sort_size to compareByDescending { it.size },
    R.string.release_sort_seeders to compareByDescending { it.seeders ?: -1 },
)

@Composable
fun ReleaseSearch(server: ServerConfig, title: String, key: String, load: suspend ApiClient.() -> List<Release>) = Column(Modifier.fillMaxSize()) {
    ScreenTopBar(title)
    ReleaseList(server, key, load)
}

@Composable
private fun ReleaseList(server: ServerConfig, key: String, load: suspend ApiClient.() -> List<Release>) {
    val context = LocalContext.current
    val client = remember(server) { ApiClient(AppGraph.from(context).httpFactory, server) }
    var releases by remember(key) { mutableStateOf<List<Release>?>(null) }
    var error by remember(key) { mutableStateOf<String?>(null) }
    val sent = remember(key) { MutableStateAdapter.of<Set<Any?>>(emptySet()) }
    val rejectedTap = remember(key) { MutableStateAdapter.of<Any?>(null) }
    var sort by rememberSaveable(key) { mutableStateOf(0) }
    var hideRejected by rememberSaveable(key) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val taskScope = remember(scope) { ScopeImpl(scope.coroutineContext) }
    val sentText = stringResource(R.string.release_sent)
    val grab = remember(client) {
        object : SuspendFunction2 {
            override fun invoke(release: Any?, continuation: Any?): Any? =
                suspend { client.downloadRelease(release as Release) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
    LaunchedEffect(server, key) {
        try {
            releases = client.load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e.message ?: context.getString(R.string.default_error_message)
        }
    }
    (rejectedTap.value as Release?)?.let { release ->
        AlertDialog(
            onDismissRequest = { rejectedTap.value = null },
            confirmButton = {
                callSlot(SettingsContent(6).apply {
                    config = taskScope
                    stateD = grab
                    this.context = context
                    stateE = sentText
                    stateC = release
                    stateA = rejectedTap
                    stateB = sent
                })
            },
            dismissButton = { DismissTextButton { rejectedTap.value = null } },
            title = { Text(release.title) },
            text = { Box(Modifier.verticalScroll(rememberScrollState())) { Text(release.rejections.joinToString("\n")) } },
        )
    }
    val loaded = releases
    when {
        error != null -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(error!!, color = MaterialTheme.colorScheme.error)
        }
        loaded == null -> Column(
            Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator()
            Text(stringResource(R.string.release_searching), Modifier.padding(top = 12.dp))
        }
        loaded.isEmpty() -> EmptyState(
            Icons.Outlined.Info,
            stringResource(R.string.release_none),
            stringResource(R.string.release_none_body),
            Modifier,
            null,
            null,
        )
        else -> Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                releaseSorts.forEachIndexed { index, (label, _) ->
                    FilterChip(selected = sort == index, onClick = { sort = index }, label = { Text(stringResource(label)) })
                }
                FilterChip(selected = hideRejected, onClick = { hideRejected = !hideRejected }, label = { Text(stringResource(R.string.release_hide_rejected)) })
            }
            val shown = loaded.filter { !hideRejected || !it.rejected }.sortedWith(releaseSorts[sort].second)
            LazyColumn(Modifier.fillMaxSize()) {
                // A release is its indexer and guid, as the grab names it: one torrent may come from two indexers.
                items(shown, key = { "${it.indexerId}:${it.guid}" }) { release ->
                    Column(
                        Modifier.fillMaxWidth().clickable(enabled = release.guid !in sent.value) {
                            SuspendBlockActionB(0).apply {
                                this.scope = taskScope
                                this.context = context
                                str = sentText
                                state = rejectedTap
                                value = release
                                extra = sent
                                source = grab
                            }.invoke()
                        }.padding(horizontal = 16.dp, vertical = 10.dp),
                    ) {
                        Text(release.title, style = MaterialTheme.typography.bodyMedium)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val details = listOfNotNull(
                                v5.g(release.size),
                                release.indexer,
                                release.seeders?.let { "↑$it" },
                            ).joinToString(" · ")
                            Text(
                                details,
                                Modifier.weight(1f),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        ReleaseChips(release, release.guid in sent.value)
                        val rejection = release.rejections?.firstOrNull()
                        if (release.rejected && rejection != null) {
                            Text(rejection.toString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** The chips of one release: the first commit's ComposableLambda2 kind 2 in a scrolling row. */
@Composable
private fun ReleaseChips(release: Release, sent: Boolean) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        callScopedSlot(ComposableLambda2(2).also { it.data = release; it.flag = sent }, this)
    }
}
