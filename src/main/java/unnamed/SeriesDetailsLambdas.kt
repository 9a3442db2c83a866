/*
 * The merged lambdas of the series details screen (SeriesScreens), which the first commit builds by kind
 * and fills field by field but does not hold: the restart blocks that compose a piece again with the
 * arguments it recorded, the contents of the screen's sections and dialogs (seasons, settings, history,
 * delete, pending root-folder move, rename), and the click actions. The actions call Sonarr through the
 * screen's client (ApiClient): search and refresh commands, the seasons (ComposeLambda's default kind: a row per
 * season that opens it, with its monitor toggle), the settings (monitored, quality profile (ProfileSeriesCoroutine), series type, season folder (SeriesFolderUpdater),
 * root folder, tags), delete (with files
 * and an import list exclusion) and renaming the files; each reports through a toast and bumps the
 * screen's reload counter, which loads the series again. MiscComposables adds the series' subtitles card.
 * The rows, buttons and lists both details screens show are the movie details screen's (MovieDetailsLambdas.kt).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put

/** The restart of SeriesScreen (kinds 8, 9 and 10: the not-found, loaded and placeholder exits). */
class SeriesScreenRecompose(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var serverId: String? = null
    @JvmField var seriesId = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SeriesScreens.SeriesScreen(seriesId, restartFlags(0), composer as Composer, serverId)
        return kotlin.Unit
    }
}

/** Restarts ActionItem with the arguments and masks it was called with. */
class ActionItemRecompose(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var icon: Icon2? = null
    @JvmField var label: String? = null
    @JvmField var tint = false
    @JvmField var onClick: SuspendBlock? = null
    @JvmField var changed: Short = 0
    @JvmField var defaults: Byte = 0

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        SeriesScreens.ActionItem(icon, label, tint, onClick, composer as Composer, restartFlags(changed.toInt()), defaults.toInt())
        return kotlin.Unit
    }
}

/** Restarts SeriesDetails (the header) with its series and client. */
class RecomposeSeriesDetails(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var series: SeriesItem? = null
    @JvmField var client: ApiClient? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SeriesScreens.SeriesDetails(series, client, composer as Composer, restartFlags(0))
        return kotlin.Unit
    }
}

/** Restarts renameSeries with its client, series and both blocks. */
class RenameSeriesAction(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var client: ApiClient? = null
    @JvmField var series: SeriesItem? = null
    @JvmField var onDismiss: SuspendBlock? = null
    @JvmField var onRenamed: SuspendBlock? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SeriesScreens.renameSeries(client, series, onDismiss, onRenamed, composer as Composer, restartFlags(0))
        return kotlin.Unit
    }
}

/** Kind 1: the content of an action button: its icon, described by its label. */
class BoxObserver(kind: Byte) : ActionButtonContent(kind)

/** The search (kind 0: SeriesSearch) and refresh (kind 1: RefreshSeries) buttons: a Sonarr command for the series. */
class SeriesActionLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var client: ApiClient? = null
    @JvmField var series: SeriesItem? = null
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var reloadKey: OpenInSeerrAction? = null

    override fun invoke(): Any {
        val api = client!!
        val id = series!!.id
        val (command, messageRes) = if (kind.toInt() == 0) "SeriesSearch" to R.string.movie_search_started else "RefreshSeries" to R.string.movie_refresh
        SeriesScreens.runWithMessage(context, scope, reloadKey, messageRes, MovieSuspendCall { api.sendCommand(command, IdSwitchFunction1(8.toByte()).also { it.id = id } as JsonObjectBuilder.() -> Unit) })
        return kotlin.Unit
    }
}

/** Kind 9: the retry button of a load error, which loads again. */
class RetryLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var reloadKey: OpenInSeerrAction? = null

    override fun invoke(): Any {
        reload(reloadKey)
        return kotlin.Unit
    }
}

/** Kind 21: opens the series in SeerrCtrl by its TMDB id. */
class LaunchLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var context: Context? = null
    @JvmField var target: SeriesItem? = null

    override fun invoke(): Any {
        openInApp(context!!, "seerrctrl", "tv?tmdb=${target!!.tmdbId}")
        return kotlin.Unit
    }
}

/**
 * Kind 5: the seasons section, the first commit's ComposeLambda default kind: per season a row whose tap opens its
 * episodes (SeasonRoute), with its monitor toggle (ResumeBlock kind 14), its count of files and a progress bar.
 */
class SeasonsSectionContent(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var series: SeriesItem? = null
    @JvmField var events: EventSink2? = null
    @JvmField var server: ServerConfig? = null
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var client: ApiClient? = null
    @JvmField var reloadKey: OpenInSeerrAction? = null

    @Composable
    override fun Content() {
        val taskScope = remember(scope) { scope!!.asCi0() }
        Column {
            ComposeLambda(kind).also {
                it.first = server; it.second = taskScope; it.third = events; it.fourth = context
                it.fifth = client; it.sixth = series; it.seventh = reloadKey
            }.invoke(this, ComposerAdapter.of(currentComposer), 1)
        }
    }
}

/**
 * Kind 4: the settings section, the first commit's ScreenContentLambda2 default kind: monitored, quality
 * profile, series type, season folder, root folder (a change asks first, through the pending action), tags
 * (which opens the tags dialog) and the path.
 */
class SettingsSectionContent(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var series: SeriesItem? = null
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var client: ApiClient? = null
    @JvmField var reloadKey: OpenInSeerrAction? = null
    @JvmField var primaryOptions: Any? = null
    @JvmField var secondaryOptions: Any? = null
    @JvmField var pendingAction: Any? = null
    @JvmField var tagOptions: Any? = null
    @JvmField var tagsDialog: Any? = null

    @Composable
    override fun Content() {
        ScreenContentLambda2(4).also {
            it.subject = series
            it.service = context
            it.scope = scope
            it.config = client
            it.handler = reloadKey
            it.primaryState = primaryOptions as MutableState<*>
            it.secondaryState = secondaryOptions as MutableState<*>
            it.tertiaryState = pendingAction as MutableState<*>
            it.quaternaryState = tagOptions as MutableState<*>
            it.extra = tagsDialog
        }.invoke(null, ComposerAdapter.of(currentComposer), 0)
    }
}

/** Kind 6: the history section, newest first: what happened, to which episode and when. */
class HistorySectionContent(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var entries: List<*>? = null

    @Composable
    override fun Content() {
        val composer = ComposerAdapter.of(androidx.compose.runtime.currentComposer)
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (item in entries!!.filterIsInstance<HistoryItem>()) {
                EntryLines(item.sourceTitle ?: item.title, listOf(SeriesScreens.historyEventLabel(item.eventType, composer), item.subtitle,
                    item.date?.let { SeriesScreens.formatRelativeTime(it.toEpochMilli()) }))
            }
        }
    }
}

/** Kind 3: the delete dialog's confirm button: deletes the series (with its files and an exclusion when asked) and leaves. */
class DeleteConfirmButton(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var client: ApiClient? = null
    @JvmField var series: SeriesItem? = null
    @JvmField var context: Context? = null
    @JvmField var message: String? = null
    @JvmField var events: EventSink2? = null
    @JvmField var dialogState: Any? = null
    @JvmField var firstChoice: Any? = null
    @JvmField var secondChoice: Any? = null

    @Composable
    override fun Content() {
        CallButton(stringResource(R.string.movie_delete), scope, context, message, call = {
            client!!.deleteSeries(series!!.id, stateOf<Boolean>(firstChoice).value, stateOf<Boolean>(secondChoice).value)
            stateOf<Boolean>(dialogState).value = false
        }, done = { events!!.navigateBack() }, color = MaterialTheme.colorScheme.error)
    }
}

/** Kind 22: the delete dialog's title: the series to delete. */
class DeleteDialogTitle(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var series: SeriesItem? = null

    @Composable
    override fun Content() {
        Text("${stringResource(R.string.movie_delete)} ${series!!.title}?")
    }
}

/**
 * The pending root-folder change's dialog buttons, the first commit's SaveSettingsAction: both close the dialog
 * and put the series under the new root folder; confirm (kind 0) moves its files there, the other (kind 1)
 * leaves them where they are.
 */
class PendingActionButton(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var client: ApiClient? = null
    @JvmField var series: SeriesItem? = null
    @JvmField var action: String? = null
    @JvmField var actionState: Any? = null
    @JvmField var reloadKey: OpenInSeerrAction? = null

    @Composable
    override fun Content() {
        TextButton(onClick = {
            SaveSettingsAction(kind).also { save ->
                save.`$context` = context
                save.`$action` = scope
                save.server = client
                save.`$this_SeriesDetailContent` = series
                save.`$flags` = action
                save.`$dialog$delegate` = actionState as MutableState<*>
                save.`settings$delegate` = reloadKey
            }.run()
        }) { Text(stringResource(if (kind.toInt() == 0) R.string.series_move_files else R.string.series_keep_files)) }
    }
}

/** The root-folder move SaveSettingsAction saves (PUT /series/editor): the files moved along (variant 1) or not (variant 0). */
class SaveSettingsBlock(client: ApiClient, series: SeriesItem, root: String, continuation: Any?, variant: Byte) :
    ValueCallback by MovieSuspendCall({ client.editSeries(listOf(series.id), rootFolderPath = root, moveFiles = variant.toInt() == 1) })

/** Kind 17: the pending root-folder change's text: the folder it moves to. */
class MessageText(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var message: String? = null

    @Composable
    override fun Content() {
        Text("${stringResource(R.string.movie_root_folder)}: $message")
    }
}

/** The bodies of the rename dialog's cancel button (DismissAction kind 8): runs the dialog's dismiss action. */
object SeriesDialogParts {
    @JvmStatic
    fun cancelButton(composer: Any?, onDismiss: () -> Any?) {
        composeWith(composer) { CancelButton { onDismiss() } }
    }
}

/**
 * A spacer, and the series' subtitles card, which stands where the movie details have theirs (MovieSections.infoSection):
 * the first commit's SubtitleComposablesKt.SearchResultsScreen, which nothing called (on the first Bazarr server; none
 * without one).
 */
object MiscComposables {
    @JvmStatic
    fun spacer(composer: Any?, modifier: Modifier) = MovieSections.spacer(composer, modifier)

    @JvmStatic
    fun externalLinks(seriesId: Int, tvdbId: Int?, title: String, composer: Any?, changed: Int) {
        composeWith(composer) { SearchResultsScreen(seriesId, null, null) }
    }
}

/** The tags dialog, as the series details screen calls it: the movie details screen's (MovieDetailsKt.TagsDialog). */
object TagDialogs {
    @JvmStatic
    fun tagPicker(tags: List<*>?, selected: Set<*>?, onDismiss: SuspendBlock?, onSave: ValueCallback?, composer: Any?, changed: Int) =
        MovieDetailsKt.TagsDialog(tags, selected, onDismiss, onSave, composer as Composer, changed)
}
