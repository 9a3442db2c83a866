/*
 * The merged lambdas of the movie details screen (MovieDetailsKt), which the first commit builds by kind
 * and fills field by field but does not hold. Each class is a composable body (taking the composer and the
 * changed bits), a click action, or a restart block that composes its composable again with the arguments
 * it recorded. The actions call Radarr through the screen's MovieApi: search and refresh commands, delete
 * (with files and an import exclusion), delete the file, rename the files, the settings (monitored, quality
 * profile, root folder, minimum availability) and the tags; each reports through a toast and bumps the
 * screen's reload counter, which loads the movie again. The composables and helpers that are not classes
 * also serve the series details screen (SeriesDetailsLambdas.kt).
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** A composable body as the code's content slots take it: invoked with the composer and the changed bits. */
abstract class MovieContent : (Any?, Any?) -> Any? {
    @Composable
    abstract fun Content()

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Content() }
        return kotlin.Unit
    }
}

/** A suspend block handed to runWithToast (or the series screen's runWithMessage) as the suspend function of no argument it takes. */
class MovieSuspendCall(private val body: suspend () -> Unit) : ValueCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = (body as (Any?) -> Any?).invoke(continuation)
}

@Suppress("UNCHECKED_CAST")
internal fun <T> stateOf(state: Any?): MutableState<T> = state as MutableState<T>

/** Bumps a screen's reload counter, which loads its data again. */
internal fun reload(counter: Any?) {
    (counter as MutableIntState).intValue++
}

internal fun restartFlags(changed: Int): Int = changed or 1

@Composable
internal fun CancelButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(android.R.string.cancel)) }
}

/**
 * A dialog's confirm button that calls the server in the screen's scope: once the call is done, its message
 * as a toast, then done; a failure shows the error.
 */
@Composable
internal fun CallButton(label: String, scope: Any?, context: Any?, message: Any?, call: suspend () -> Unit, done: () -> Unit,
                        enabled: Boolean = true, color: Color = Color.Unspecified) {
    TextButton(enabled = enabled, onClick = {
        val context = context as Context
        (scope as CoroutineScope2).launch {
            try {
                call()
                Toast.makeText(context, message as String?, Toast.LENGTH_SHORT).show()
                done()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, errorMessage(e), Toast.LENGTH_LONG).show()
            }
        }
    }) { Text(label, color = color) }
}

/** Restart blocks of MovieDetailsScreen: first is the server id, second the movie id (kind 5 also keeps the changed bits). */
class ScreenLambdas(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    private var changed = 0

    constructor(serverId: String, movieId: Int, changed: Int, kind: Byte) : this(kind) {
        first = serverId
        second = movieId
        this.changed = changed
    }

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        MovieDetailsKt.MovieDetailsScreen(second as Int, restartFlags(changed), composer as Composer, first as String)
        return kotlin.Unit
    }
}

/** Kind 21 restarts MovieHeader (movie, api); kind 19 is the tags dialog's save button, kind 20 its tag list. */
class MovieLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 21) {
            MovieDetailsKt.MovieHeader(first as Movie, second as MovieApi, composer as Composer, restartFlags(0))
            return kotlin.Unit
        }
        return super.invoke(composer, changed)
    }

    @Composable
    override fun Content() {
        when (kind.toInt()) {
            19 -> {
                val selection = stateOf<Set<Int>>(second)
                TextButton(onClick = { (first as SuspendFunction).invoke(selection.value) }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val tags = first as List<Tag>
                val selection = stateOf<Set<Int>>(second)
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for (tag in tags) {
                        val checked = tag.id in selection.value
                        Row(
                            Modifier.fillMaxWidth().clickable { selection.value = if (checked) selection.value - tag.id else selection.value + tag.id },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked, onCheckedChange = { selection.value = if (it) selection.value + tag.id else selection.value - tag.id })
                            Text(tag.label)
                        }
                    }
                }
            }
            else -> throw IllegalStateException("MovieLambdas kind $kind")
        }
    }
}

/** The content of an action button: its icon, described by its label. */
open class ActionButtonContent(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var icon: Any? = null
    @JvmField var label: String? = null

    @Composable
    override fun Content() {
        Icon(imageVectorOf(icon), label)
    }
}

/** Restarts ActionButton with the arguments and masks it was called with. */
class ActionButtonRestart(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var icon: Icon2? = null
    @JvmField var label: String? = null
    @JvmField var selected = false
    @JvmField var onClick: Any? = null
    @JvmField var changed: Short = 0
    @JvmField var defaults: Byte = 0

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        MovieDetailsKt.ActionButton(icon, label, selected, onClick as SuspendBlock, composer as Composer, restartFlags(changed.toInt()), defaults.toInt())
        return kotlin.Unit
    }
}

/** The search (kind 0) and refresh (kind 1) buttons: a Radarr command for the movie, reported by a toast. */
class MovieActionLambdas(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var api: MovieApi? = null
    @JvmField var movie: Movie? = null
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var reloadCounter: Callback? = null

    override fun invoke(): Any {
        val api = api!!
        val movie = movie!!
        when (kind.toInt()) {
            0 -> MovieDetailsKt.runWithToast(context, scope, reloadCounter, R.string.movie_search_started,
                MovieSuspendCall { api.searchMovies(listOf(movie.id)) })
            1 -> MovieDetailsKt.runWithToast(context, scope, reloadCounter, R.string.movie_refresh,
                MovieSuspendCall { api.executeCommand("RefreshMovie") { it.put("movieIds", JsonArray(listOf(JsonPrimitive(movie.id)))) } })
            else -> throw IllegalStateException("MovieActionLambdas kind $kind")
        }
        return kotlin.Unit
    }
}

/** Kind 12: the interactive search button, which opens the movie's releases (SuspendBlockAction case 12). */
class NavigateLambdas(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(): Any? = SuspendBlockAction(12).also {
        it.stateA = first
        it.stateB = second
        it.stateC = third
    }.invoke()
}

/** Opens the movie in a sibling app: JellyCtrl to play it (kind 0), SeerrCtrl (kind 1), by its TMDB id. */
class LaunchAppLambdas(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var context: Context? = null
    @JvmField var movie: Movie? = null

    override fun invoke(): Any {
        openInApp(context!!, if (kind.toInt() == 0) "jellyctrl" else "seerrctrl", "movie?tmdb=${movie!!.tmdbId}")
        return kotlin.Unit
    }
}

/** Opens app://path in the sibling app (com.example.app), or else just starts that app, if it is installed. */
internal fun openInApp(context: Context, app: String, path: String) =
    AppHelpers2.openUriInPackage(context, "com.example.$app", Uri.parse("$app://$path"))

/** Kind 5: the retry button of a load error, which loads again. */
class RetryLambdas(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var first: Any? = null

    override fun invoke(): Any {
        reload(first)
        return kotlin.Unit
    }
}

/**
 * Kind 3: the settings section, the first commit's ScreenContentLambda2 kind 3: monitored, quality profile,
 * minimum availability, root folder (a change asks first, through the pending action), tags (which opens the
 * tags dialog) and the path.
 */
class SectionLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null
    @JvmField var eighth: Any? = null
    @JvmField var ninth: Any? = null
    @JvmField var tenth: Any? = null

    @Composable
    override fun Content() {
        ScreenContentLambda2(3).also {
            it.subject = eighth
            it.service = ninth
            it.scope = third as CoroutineScope2
            it.config = second
            it.handler = tenth
            it.primaryState = first as unnamed.MutableState<*>
            it.secondaryState = fourth as unnamed.MutableState<*>
            it.tertiaryState = fifth as unnamed.MutableState<*>
            it.quaternaryState = sixth as unnamed.MutableState<*>
            it.extra = seventh
        }.invoke(null, ComposerAdapter.of(currentComposer), 0)
    }
}

/** A setting with its current value; a click lists the choices (key and label), and picking one hands on its key. */
@Composable
internal fun ChoiceRow(label: String, current: String?, choices: List<Pair<Any, String>>, onChoice: (Any) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Box {
        Row(Modifier.fillMaxWidth().clickable(enabled = choices.isNotEmpty()) { open = true }.padding(vertical = 6.dp)) {
            Text(label, Modifier.weight(1f))
            Text(current ?: "-", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        DropdownMenu(open, onDismissRequest = { open = false }) {
            for ((key, text) in choices) {
                DropdownMenuItem(text = { Text(text) }, onClick = {
                    open = false
                    onChoice(key)
                })
            }
        }
    }
}

/** Kind 9: the file section, the first commit's ScreenContent kind 9 over the file (first) and the delete dialog's state (second). */
class FileLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @Composable
    override fun Content() {
        Column { ScreenContent(kind).also { it.first = first; it.second = second }.invoke(CardColumn(this), ComposerAdapter.of(currentComposer), 0) }
    }
}

/** Kind 8: the release dates section: in cinemas, digital and physical release, where known. */
class ReleaseLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null

    @Composable
    override fun Content() {
        val movie = first as Movie
        Column {
            for ((label, date) in listOf(stringResource(R.string.availability_in_cinemas) to movie.inCinemas,
                stringResource(R.string.movie_release_digital) to movie.digitalRelease,
                stringResource(R.string.movie_release_physical) to movie.physicalRelease)) {
                if (date != null) {
                    Row(Modifier.fillMaxWidth()) {
                        Text(label, Modifier.weight(1f))
                        Text(MovieDetailsKt.formatDate(date.toEpochMilli()), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}

/** Kind 3: the history section, newest first: what happened and when. */
class HistoryLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (item in first as List<HistoryItem>) {
                EntryLines(item.sourceTitle ?: item.title,
                    listOf(SeriesScreens.historyEventLabel(item.eventType, ComposerAdapter.of(currentComposer)), item.quality, item.date?.let { MovieDetailsKt.formatDate(it.toEpochMilli()) }))
            }
        }
    }
}

/** An entry of a list: its title, and under it its known details in smaller, lighter text. */
@Composable
internal fun EntryLines(title: String, details: List<String?>, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.bodyMedium)
        Text(details.filterNotNull().joinToString(" \u00b7 "), style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Kind 1: the delete dialog's confirm button: deletes the movie (with its files and an exclusion when asked) and leaves. */
class DeleteLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null
    @JvmField var eighth: Any? = null
    @JvmField var ninth: Any? = null

    @Composable
    override fun Content() {
        CallButton(stringResource(R.string.movie_delete), first, second, third, call = {
            (eighth as MovieApi).deleteMovie((ninth as Movie).id, stateOf<Boolean>(sixth).value, stateOf<Boolean>(seventh).value)
            stateOf<Boolean>(fifth).value = false
        }, done = { (fourth as Navigator).back() }, color = MaterialTheme.colorScheme.error)
    }
}

/** The cancel button of the delete (kind 18) and delete-file (kind 17) dialogs: closes the dialog. */
class DismissLambdas(@JvmField val kind: Byte) : MovieContent(), NoArgAction {
    @JvmField var first: Any? = null

    /** Kind 1, the backup offer's dismiss row: hands the dismissal to its target. */
    override fun invoke(): Any? = (first as DismissTarget).dismiss()

    @Composable
    override fun Content() {
        CancelButton { stateOf<Boolean>(first).value = false }
    }
}

/** Texts of the movie's dialogs: the file to delete (kind 0), the movie to delete (kind 1). */
class MovieTitleLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var movie: Movie? = null

    @Composable
    override fun Content() {
        val movie = movie!!
        when (kind.toInt()) {
            0 -> Text(movie.movieFile?.relativePath ?: movie.title)
            else -> Text("${stringResource(R.string.movie_delete)} ${movie.title}?")
        }
    }
}

/** Kind 4: the delete-file dialog's confirm button: ResumeBlock case 8 deletes the movie's file and loads the movie again. */
class ConfirmLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null

    @Composable
    override fun Content() {
        TextButton(onClick = {
            val delete = ResumeBlock(8)
            delete.flag = first
            delete.extra2 = second
            delete.context = third
            delete.scope = fourth
            delete.target = fifth
            delete.extra = sixth
            delete.invoke()
        }) { Text(stringResource(R.string.movie_delete_file), color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * The pending root-folder change's dialog buttons, as the series' (SaveSettingsAction): both close the dialog and
 * put the movie under the new root folder (PUT /movie/editor); confirm (kind 0) moves its files there, decline
 * (kind 1) leaves them where they are.
 */
class PendingActionLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var api: MovieApi? = null
    @JvmField var movie: Movie? = null
    @JvmField var action: String? = null
    @JvmField var actionState: Any? = null
    @JvmField var reloadCounter: Callback? = null

    @Composable
    override fun Content() {
        TextButton(onClick = {
            stateOf<String?>(actionState).value = null
            val api = api!!
            val ids = listOf(movie!!.id)
            val root = action!!
            MovieDetailsKt.runWithToast(context, scope, reloadCounter, R.string.saved, MovieSuspendCall {
                api.editMovies(ids, rootFolderPath = root, moveFiles = kind.toInt() == 0)
            })
        }) { Text(stringResource(if (kind.toInt() == 0) R.string.series_move_files else R.string.series_keep_files)) }
    }
}

/** Kind 8: a dialog's text, the string it holds. */
class TextLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null

    @Composable
    override fun Content() {
        Text("${stringResource(R.string.movie_root_folder)}: $first")
    }
}

/** The cancel button of the tags (kind 3) and rename (kind 4) dialogs: runs the dialog's dismiss action. */
class CancelLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null

    @Composable
    override fun Content() {
        CancelButton { (first as () -> Any?).invoke() }
    }
}

/** Kind 7: restarts RenameDialog (onDismiss, api, movie, onRenamed). */
class RenameRestart(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        MovieDetailsKt.RenameDialog(second as MovieApi, third as Movie, first as SuspendBlock, fourth as SuspendBlock, composer as Composer, 1)
        return kotlin.Unit
    }
}

/** Restarts TagsDialog with its arguments. */
class TagsRestart : (Any?, Any?) -> Any? {
    @JvmField var tags: List<*>? = null
    @JvmField var selectedIds: Set<*>? = null
    @JvmField var onDismiss: SuspendBlock? = null
    @JvmField var onSave: SuspendFunction? = null
    @JvmField var changed: Short = 0

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        MovieDetailsKt.TagsDialog(tags, selectedIds, onDismiss, onSave, composer as Composer, restartFlags(changed.toInt()))
        return kotlin.Unit
    }
}
