/*
 * Manual import (ManualImportRoute; a queue entry's sheet on the Activity screen opens it). The first
 * commit holds its body, ScreenContentLambda kind 0 (error, loading, nothing to import, or the files), a
 * row's content (DispatchingFunction2 kind 0) and the change of a file's target (ItemUpdateAction); its
 * top level, the rows' list content (ItemClickHandler kind 0), the row itself and the target picker are
 * not in the tree, so this file holds the thinnest ones. The server's files of the download are read
 * through ArrQueueApi (GET /manualimport), each row has a check box and its target (the movie, or the
 * series' episode), which a tap changes from the library; Import posts the checked files that have a
 * target as one ManualImport command and goes back; a series' episodes are chosen in the first commit's
 * TorrentActionsContent kind 3.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.ManualImportRoute
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * The files' list content (ScreenContentLambda kind 0 hands it the files): one row a file
 * (DispatchingFunction2 kind 0); auxiliary holds the paths left out of the import, extra the file whose
 * target is being chosen.
 */
class ItemClickHandler(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var items: List<*>? = null
    @JvmField var label: String? = null
    @JvmField var permitted: Boolean = false
    @JvmField var auxiliary: Any? = null
    @JvmField var extra: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val files = items as List<ImportFile>
        val leftOut = auxiliary as StateHolder<Set<String>>
        val picking = extra as StateHolder<ImportFile?>
        (scope as LazyListScope).items(files, key = { it.path }) { file ->
            val row = DispatchingFunction2(0)
            row.payload = file
            row.flagOne = file.path !in leftOut.value
            row.flagTwo = permitted
            row.handler = SuspendFunction { checked ->
                leftOut.value = if (checked == true) leftOut.value - file.path else leftOut.value + file.path
                kotlin.Unit
            }
            row.scope = SuspendBlock { picking.value = file; kotlin.Unit }
            row.invoke(ComposerAdapter.of(currentComposer), 0)
        }
        return kotlin.Unit
    }
}

object ManualImportRows {
    @JvmStatic
    fun row(file: ImportFile, included: Boolean, enabled: Boolean, onToggle: SuspendFunction, onPick: SuspendBlock, composer: Any?) =
        composeWith(composer) { ImportFileRow(file, included, enabled, onToggle, onPick) }
}

@Composable
private fun ImportFileRow(file: ImportFile, included: Boolean, enabled: Boolean, onToggle: SuspendFunction, onPick: SuspendBlock) {
    val target = file.movieTitle ?: file.seriesTitle?.let { listOfNotNull(it, file.episodeLabel).joinToString(" · ") }
    ListItem(
        headlineContent = { Text(file.name) },
        supportingContent = {
            Text(listOfNotNull(target ?: stringResource(R.string.manual_import_no_target), file.quality, UiSupport.formatSize(file.size))
                .plus(file.rejections.map { it.toString() }).joinToString(" · "))
        },
        leadingContent = { Checkbox(included, { onToggle.invoke(it) }, enabled = enabled) },
        modifier = Modifier.clickable(enabled) { onPick.invoke() },
    )
}

/** ManualImportRoute's screen: the download's files on the route's server, imported to the chosen targets. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManualImportScreen(route: ManualImportRoute) {
    val graph = LocalContext.current.appContainer
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val servers by graph.serverStore.servers.collectAsState()
    val server = servers.firstOrNull { it.id == route.serverId } ?: return ServerNotFound()
    val api = remember(server) { queueApi(graph, server) }
    val picks = viewModel { ManualImportPicks() }
    val files = picks.files
    val error = remember { MutableStateAdapter.of<ErrorInfo?>(null) }
    val leftOut = picks.leftOut
    val picking = remember { MutableStateAdapter.of<ImportFile?>(null) }
    val importing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(server) { if (files.value == null) load(error) { files.value = api.getManualImportItems(route.downloadId) } }
    val chosen = files.value.orEmpty().filter { it.path !in leftOut.value && (it.movieId != null || it.seriesId != null) }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(route.title ?: stringResource(R.string.manual_import)) },
            navigationIcon = { IconButton({ navigator.back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            actions = {
                TextButton({
                    importing.value = true
                    scope.launch {
                        load(error) { api.postManualImport(ArrayList(chosen), route.downloadId) }
                        importing.value = false
                        if (error.value == null) navigator.back()
                    }
                }, enabled = chosen.isNotEmpty() && !importing.value) { Text(stringResource(R.string.manual_import_action)) }
            },
        )
    }) { padding ->
        val body = ScreenContentLambda(0.toByte())
        body.settings = files
        body.items = error
        body.auxiliary = leftOut
        body.extra = picking
        body.label = route.downloadId
        body.state = server
        body.permitted = !importing.value
        body.invoke(padding, ComposerAdapter.of(currentComposer), 0)
    }
    picking.value?.let { file -> ImportTargetDialog(api, file, files, leftOut, picking) }
}

/** The download's files with their chosen targets, and the files left out: a view model, so that they outlive a rotation. */
class ManualImportPicks : ViewModel() {
    @JvmField val files = MutableStateAdapter.of<List<ImportFile>?>(null)
    @JvmField val leftOut = MutableStateAdapter.of(emptySet<String>())
}

/** Runs the call; its failure becomes the screen's error. */
private suspend fun load(error: StateHolder<ErrorInfo?>, call: suspend () -> Unit) {
    error.value = null
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error.value = ForecastErrors.from(e)
    }
}

/**
 * The library's movies or series as the file's new target (ItemUpdateAction puts it in); a series goes on
 * to the choice of its episodes.
 */
@Composable
private fun ImportTargetDialog(api: ArrQueueApi, file: ImportFile, files: StateHolder<List<ImportFile>?>, leftOut: StateHolder<Set<String>>,
                               picking: StateHolder<ImportFile?>) {
    val library = remember { mutableStateOf(emptyList<LibraryItem>()) }
    val series = remember { mutableStateOf<LibraryItem?>(null) }
    val loadFailure = remember { mutableStateOf<Throwable?>(null) }
    LaunchedEffect(Unit) {
        runCatching { api.getLibraryItems().sortedWith(FocusAndBoundsComparator(10)) }
            .onSuccess { library.value = it }
            .onFailure { if (it is CancellationException) throw it; loadFailure.value = it }
    }
    val update = ItemUpdateAction(0)
    update.item = file
    update.itemsFlow = files
    update.selectedFlow = leftOut
    update.pendingFlow = picking
    series.value?.let { chosen ->
        EpisodeChoice(api, file, chosen, update, picking)
        return
    }
    AlertDialog(
        onDismissRequest = { picking.value = null },
        title = { Text(stringResource(R.string.manual_import_target)) },
        text = {
            val failure = loadFailure.value
            if (failure != null) Text(errorMessage(failure)) else LazyColumn(Modifier.heightIn(max = 400.dp)) {
                items(library.value) { item ->
                    val title = if (item.year != null) "${item.title} (${item.year})" else item.title
                    ListItem({ Text(title) }, Modifier.fillMaxWidth().clickable {
                        if (api.isSeriesMode()) {
                            series.value = item
                        } else {
                            update.invoke(ImportFile.copy(file, item.id, title, null, null, null, null, null, 0x1F00))
                        }
                    })
                }
            }
        },
        confirmButton = { TextButton({ picking.value = null }) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * A series' episodes, in a sheet: the first commit's TorrentActionsContent kind 3 (the series, the load's
 * failure, a spinner or the episodes to tick, and OK); the ticked ones become the file's target.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EpisodeChoice(api: ArrQueueApi, file: ImportFile, series: LibraryItem, update: ItemUpdateAction, picking: StateHolder<ImportFile?>) {
    val episodes = remember(series) { MutableStateAdapter.of<List<EpisodeItem>?>(null) }
    val failed = remember(series) { MutableStateAdapter.of(false) }
    val ticked = remember(series) { MutableStateAdapter.of(emptySet<Int>()) }
    LaunchedEffect(series) { runCatching { api.getEpisodes(series.id) }.onSuccess { episodes.value = it }.onFailure { failed.value = true } }
    ModalBottomSheet(onDismissRequest = { picking.value = null }) {
        TorrentActionsContent(3).also {
            it.captured0 = ticked; it.captured1 = episodes; it.captured2 = failed
            it.captured3 = EpisodesTarget(file, series, update); it.captured4 = series; it.captured5 = ActionFunction { picking.value = null }
        }.invoke(this, ComposerAdapter.of(currentComposer), 0)
    }
}

/** The ticked episodes (a list of EpisodeItem) as the file's target: the series, the first one's season, their ids. */
private class EpisodesTarget(private val file: ImportFile, private val series: LibraryItem, private val update: ItemUpdateAction) : SuspendFunction {
    override fun invoke(picked: Any?): Any? {
        val episodes = (picked as List<*>).map { it as EpisodeItem }
        if (episodes.isEmpty()) return Unit
        val label = episodes.joinToString(", ") { listOfNotNull(episodeLabel(it), it.title).joinToString(" · ") }
        return update.invoke(ImportFile.copy(file, null, null, series.id, series.title, episodes.first().seasonNumber, ArrayList(episodes.map { it.id }), label, 0xC0))
    }
}

/** An episode's season and number, as S02E03. */
fun episodeLabel(episode: EpisodeItem): String = "S%02dE%02d".format(Locale.ROOT, episode.seasonNumber, episode.episodeNumber)
