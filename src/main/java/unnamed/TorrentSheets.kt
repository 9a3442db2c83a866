/*
 * The sheets the torrent menu opens below its items (DetailSheets picks one by the menu's dialog holder), each a
 * title, the fields its job takes and the button that hands on to the first commit's body; the sheet closes
 * after it, and a failure shows through ErrorReporter (the sheets' scope hands it there). Speed limits:
 * TorrentLimitCoroutine (KiB/s, empty for none; the fields are ComposeLambdaSlot case 21). Location:
 * RecentPathsCoroutine variant 3, with the server's recent paths below the field (a tap takes one, Remove
 * forgets it: TaskRunner's default kind). Category: one of the server's (PageLoadingCoroutine kind 2),
 * TorrentApiCoroutine variant 8. Delete: the torrent, and its files when ticked, TorrentApiCoroutine variant 9.
 * Tags: comma-separated, ResumeBlock case 17 (SubtitleDownloadJob's tag update). Share limits: the ratio and the
 * two seeding times, each the client's global limit, none or a value (ShareLimitUnit), SuspendLoadTask's default
 * kind. Queue position: to the top, up, down or to the bottom, TorrentApiCoroutine's default variant.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object TorrentSheets {
    /** The sheets' scope: a failed action shows its error and leaves the scope running. */
    @Composable
    fun rememberActionScope(context: Context): CoroutineScope {
        val scope = rememberCoroutineScope()
        return remember(scope) {
            CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]) +
                CoroutineExceptionHandler { _, e -> ErrorReporter.showError(context, e, context, 1) })
        }
    }

    /** The torrent's speed limits (KiB/s, empty for none), saved through TorrentLimitCoroutine. */
    @Composable
    fun SpeedLimits(torrent: Torrent, context: Context, scope: CoroutineScope, close: SuspendBlock) {
        val limits = remember(torrent.hash, torrent.dlLimit, torrent.upLimit) { listOf(torrent.dlLimit, torrent.upLimit).map { mutableStateOf(if (it > 0) (it / 1024).toString() else "") } }
        Title(R.string.torrent_speed_limits)
        listOf(R.string.detail_limit_down, R.string.detail_limit_up).forEachIndexed { i, label ->
            SpeedLimitSlot(stringResource(label), limits[i])
        }
        Confirm(R.string.prof_save) {
            val (down, up) = limits.map { 1024 * (it.value.trim().toLongOrNull() ?: 0L) }
            run(scope, close, TorrentLimitCoroutine(context, torrent, down, up, null))
        }
    }

    /** The torrent's save path, moved through RecentPathsCoroutine (variant 3), which records it among the recent paths. */
    @Composable
    fun Location(torrent: Torrent, context: Context, scope: CoroutineScope, close: SuspendBlock) {
        val path = remember(torrent.hash, torrent.savePath) { mutableStateOf(torrent.savePath.orEmpty()) }
        val recents = remember(torrent.server.id) {
            val saved = context.getSharedPreferences("recent_paths", Context.MODE_PRIVATE).getString(torrent.server.id, null)
            MutableStateAdapter.of<Any?>(saved.orEmpty().split('\n').filter { it.isNotBlank() })
        }
        val busy = remember { MutableStateAdapter.of<Any?>(false) }
        Title(R.string.torrent_set_location)
        OutlinedTextField(path.value, { path.value = it }, label = { Text(stringResource(R.string.detail_path)) }, singleLine = true)
        for (recent in recents.value as List<*>) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(recent.toString(), Modifier.weight(1f).clickable { path.value = recent.toString() })
                TextButton({ TaskRunner(12).apply { arg0 = context; arg1 = recents; arg2 = torrent; arg3 = recent }.a() }) {
                    Text(stringResource(R.string.prof_remove))
                }
            }
        }
        val moved = stringResource(R.string.torrent_location_set)
        val conflict = stringResource(R.string.torrent_location_conflict)
        Confirm(R.string.prof_save, busy.value != true) {
            busy.value = true
            CoroutineBuilders.launch(scope, null, null,
                RecentPathsCoroutine(context, torrent, path.value, moved, { Unit }, { close.invoke() }, conflict, busy, null), 3)
        }
    }

    /** The torrent's category, one of its server's (PageLoadingCoroutine kind 2 loads them), set through TorrentApiCoroutine variant 8. */
    @Composable
    fun Category(torrent: Torrent, context: Context, scope: CoroutineScope, close: SuspendBlock) {
        val categories = remember { mutableStateOf(emptyList<String>()) }
        val category = remember(torrent.hash, torrent.category) { MutableStateAdapter.of(torrent.category.orEmpty()) }
        LaunchedEffect(torrent.server) { PageLoadingCoroutine(AppServices.from(context), torrent.server, categories, category, 2.toByte()).invoke(this) }
        Title(R.string.torrent_category)
        CategoryChips(categories.value, category)
        Confirm(R.string.prof_save) { run(scope, close, TorrentApiCoroutine(context, selection(torrent), category.value, null, 8)) }
    }

    /** Deletes the torrent, its files too when ticked, through TorrentApiCoroutine variant 9. */
    @Composable
    fun Delete(torrent: Torrent, context: Context, scope: CoroutineScope, close: SuspendBlock) {
        val deleteFiles = remember(torrent.hash) { MutableStateAdapter.of(false) }
        Title(R.string.torrent_delete)
        Text(torrent.name)
        CheckRow(stringResource(R.string.torrent_delete_files), deleteFiles.value, true) { deleteFiles.value = it }
        Confirm(R.string.torrent_delete) { run(scope, close, TorrentApiCoroutine(context, selection(torrent), deleteFiles, null, 9)) }
    }

    /** The torrent's tags, comma-separated; Save hands the text to ResumeBlock case 17, which removes and adds the difference. */
    @Composable
    fun Tags(torrent: Torrent, context: Context, scope: CoroutineScope, close: SuspendBlock) {
        val tags = remember(torrent.hash, torrent.tags) { MutableStateAdapter.of(torrent.tags.orEmpty().joinToString(", ")) }
        Title(R.string.torrent_tags)
        OutlinedTextField(tags.value, { tags.value = it }, label = { Text(stringResource(R.string.detail_tags)) }, singleLine = true)
        Confirm(R.string.prof_save) {
            ResumeBlock(17).apply { target = torrent; this.context = context; this.scope = scope.asCi0(); flag = tags; extra = close; extra2 = SuspendBlock { Unit } }.invoke()
        }
    }

    /**
     * The torrent's share limits: the ratio and the seeding and inactive seeding minutes, each the client's global
     * limit, none or a value; Save hands them to SuspendLoadTask's default kind (LoadTask), which closes the sheet after.
     */
    @Composable
    fun ShareLimits(torrent: Torrent, context: Context, scope: CoroutineScope, close: SuspendBlock) {
        val limits = remember(torrent.hash, torrent.ratioLimit, torrent.seedingTimeLimit, torrent.inactiveSeedingTimeLimit) {
            listOf(torrent.ratioLimit, torrent.seedingTimeLimit.toDouble(), torrent.inactiveSeedingTimeLimit.toDouble()).mapIndexed { i, limit ->
                val text = if (limit < 0) "" else if (i == 0) limit.toString() else limit.toInt().toString()
                MutableStateAdapter.of(ShareLimitUnit.of(limit)) to MutableStateAdapter.of(text)
            }
        }
        Title(R.string.torrent_share_limits)
        listOf(R.string.detail_ratio, R.string.torrent_seeding_minutes, R.string.torrent_inactive_minutes).forEachIndexed { i, label ->
            val (unit, text) = limits[i]
            Text(stringResource(label))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (each in ShareLimitUnit.entries) FilterChip(unit.value == each, { unit.value = each }, { Text(stringResource(each.label)) })
            }
            if (unit.value == ShareLimitUnit.CUSTOM) {
                OutlinedTextField(text.value, { text.value = it }, label = { Text(stringResource(label)) }, singleLine = true)
            }
        }
        Confirm(R.string.prof_save) {
            SuspendLoadTask(4).apply {
                this.scope = scope.asCi0(); valueC = context; valueF = torrent; valueD = close
                primaryState = limits[0].first; valueB = limits[0].second.value.trim().toDoubleOrNull()
                firstState = limits[1].first; secondState = MutableStateAdapter.of(limits[1].second.value.trim())
                thirdState = limits[2].first; valueA = MutableStateAdapter.of(limits[2].second.value.trim())
            }.invoke()
        }
    }

    /** Moves the torrent in the client's queue: each button posts its hashes to its endpoint (TorrentApiCoroutine's default variant). */
    @Composable
    fun QueuePosition(torrent: Torrent, context: Context, scope: CoroutineScope, close: SuspendBlock) {
        Title(R.string.torrent_queue_position)
        for ((label, path) in queueMoves) {
            Confirm(label) { run(scope, close, TorrentApiCoroutine(context, selection(torrent), TorrentAction(path), null, 10)) }
        }
    }

    private val queueMoves = listOf(
        R.string.torrent_queue_top to "/torrents/topPrio", R.string.torrent_queue_up to "/torrents/increasePrio",
        R.string.torrent_queue_down to "/torrents/decreasePrio", R.string.torrent_queue_bottom to "/torrents/bottomPrio",
    )

    private fun selection(torrent: Torrent) = TorrentSelection(torrent.server, listOf(torrent))

    /** Runs a first-commit request (a suspend function of no arguments), then closes the sheet. */
    @Suppress("UNCHECKED_CAST")
    private fun run(scope: CoroutineScope, close: SuspendBlock, request: Any) {
        scope.launch {
            (request as suspend () -> Any?).invoke()
            close.invoke()
        }
    }

    @Composable
    private fun Title(title: Int) = Text(stringResource(title), style = MaterialTheme.typography.titleSmall)

    @Composable
    private fun Confirm(label: Int, enabled: Boolean = true, onClick: () -> Unit) = TextButton(onClick, enabled = enabled) { Text(stringResource(label)) }
}

/** A share limit's unit (NumberValue): the client's global limit (-2), none (-1), or the value given. */
enum class ShareLimitUnit(@JvmField val label: Int, private val fixed: Double?) : NumberValue {
    GLOBAL(R.string.torrent_limit_global, -2.0),
    UNLIMITED(R.string.torrent_limit_unlimited, -1.0),
    CUSTOM(R.string.torrent_limit_custom, null);

    override fun resolve(value: Double): Double = fixed ?: value

    companion object {
        fun of(limit: Double): ShareLimitUnit = entries.firstOrNull { it.fixed == limit } ?: CUSTOM
    }
}
