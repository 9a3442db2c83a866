/*
 * What MovieMonitorLambda's kinds hand on to that neither the tree nor a library holds: an album's monitor
 * update (MonitorUpdate, the operation PageLoadingCoroutine kind 4 runs), the update panel's rows (UpdateAction
 * kinds 4 and 9: the load error; ScriptAction kind 7: the installed version; BatteryLambda kind 8: how a docker
 * or external install is updated, ScreenContent kind 8; ScriptListAction kind 2: the installed release when none is to install;
 * ItemRenderer kind 8: a release with its changes), the lazy lists' keys and content types (ScriptList,
 * ItemKeyFactory, KeySelectorLambda, ItemCollection, ScopeLambda), the artist list's row (ListRowRenderer
 * kind 0, which opens an artist through its RowModel) and a list of mapped elements (RowScopeState).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

/** Sets one album monitored or not. */
class MonitorUpdate(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val api: LidarrArtistApi,
    private val album: MovieEditor,
    private val monitored: Boolean,
) : PendingOperation {
    override suspend fun execute(): Any? = api.setAlbumsMonitored(listOf(album.id), monitored)
}

/** A list's row telling the load error of the server; kind 0 (ActionContinuation) tells the error (second) as it is. */
class UpdateAction(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var urlConfig: ServerConfig? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var error: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        Text(
            if (kind.toInt() == 0) second.toString() else ErrorMessages.describe(error, urlConfig!!.type, currentComposer),
            Modifier.padding(horizontal = Dimens.screenPadding.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/** The loading box as a list's row (ComposeHelpers.emptyContent). */
fun loadingRow(composer: Any?): Any? = composeWith(composer) { drawLoadingBox() }

/** The installed version and branch. */
class ScriptAction(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var scriptInfo: ScriptInfo? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        renderLabel(listOfNotNull(scriptInfo!!.version, scriptInfo!!.branch).joinToString(" \u00b7 "))
    }
}

/**
 * How a release is installed where the server can't install it itself: the first commit's ScreenContent kind 8 (docker,
 * or the way it was installed, with the server's notes), in a card's column.
 */
class BatteryLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var scriptInfo: ScriptInfo? = null
    @JvmField var update: ServerUpdate? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        val instructions = ScreenContent(8.toByte()).also { it.first = scriptInfo; it.second = update }
        Column { instructions.invoke(CardColumn(this), ComposerAdapter.of(currentComposer), 0) }
    }
}

/** With nothing to install: the release the server runs. */
class ScriptListAction(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var items: List<*>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        items!!.map { it as ServerUpdate }.firstOrNull { it.installed }?.let { renderLabel(it.version) }
    }
}

/**
 * The keys of the lists' rows: a release by its version (28), an artist by its id (13), an element as itself (6); a map
 * entry by its key (0) and a media item as itself (1), SelectionSyncHandler's list.
 */
class ScriptList(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind.toInt()) {
        0 -> (item as Map.Entry<*, *>).key
        1 -> item
        else -> (item as ServerUpdate).version
    }
}

class ItemKeyFactory(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as Artist).artistId
}

class KeySelectorLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

/** A row's key: the key selector applied to the item at the index; kinds 1 and 11 are ProfileCardContent's toggles (profileToggle). */
class ItemCollection(@JvmField val kind: Byte) : n61 {
    @JvmField var keySelector: ((Any?) -> Any?)? = null
    @JvmField var items: List<*>? = null
    @JvmField var item: Any? = null
    @JvmField var state: db2<Any?>? = null

    override fun i(first: Any?): Any? =
        if (kind.toInt() == 1 || kind.toInt() == 11) profileToggle(kind, item, state!!, first as Boolean) else keySelector!!.invoke(items!![first as Int])
}

/** A row's content type: none. */
class ScopeLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var items: List<*>? = null

    override fun invoke(index: Any?): Any? {
        items!![index as Int]
        return null
    }
}

/**
 * A release: version, branch and date, then its new and fixed changes; kind 7, a list entry as one line of text
 * (SelectionSyncHandler); kind 2, an entry of the list in first as a list item (ActionContinuation).
 */
class ItemRenderer(@JvmField val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField var items: List<*>? = null
    @JvmField var first: Any? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        if (kind.toInt() == 5 || kind.toInt() == 6 || kind.toInt() == 15) {
            diagnosticsRow(items!![index as Int])
            return@composeWith
        }
        if (kind.toInt() == 7) {
            Text(items!![index as Int].toString())
            return@composeWith
        }
        if (kind.toInt() == 2) {
            ListItem(headlineContent = { Text((first as List<*>)[index as Int].toString()) })
            return@composeWith
        }
        val update = items!![index as Int] as ServerUpdate
        Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding.dp, vertical = 6.dp)) {
            Text(
                listOfNotNull(update.version, update.branch, timeText(LocalContext.current, update.releaseDate)).joinToString(" \u00b7 "),
                style = MaterialTheme.typography.titleSmall,
            )
            ChangesText(update)
        }
    }
}

/** What a tap on an artist's row does. */
fun interface RowModel {
    fun open(item: Any?)
}

/** An artist's row: its name and kind, whether something of it is queued (the ids in state) or it is unmonitored; a tap hands it to the model. */
class ListRowRenderer(@JvmField val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField var items: List<*>? = null
    @JvmField var source: LidarrArtistApi? = null
    @JvmField var model: RowModel? = null
    @JvmField var urlConfig: ServerConfig? = null
    @JvmField var state: Any? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        val artist = items!![index as Int] as Artist
        ListItem(
            headlineContent = { Text(artist.name) },
            supportingContent = { (artist.disambiguation?.takeIf { it.isNotEmpty() } ?: artist.artistType)?.let { Text(it) } },
            trailingContent = {
                Row {
                    if (artist.artistId in stateOf<Set<Int>>(state).value) Text(stringResource(R.string.state_queued), Modifier.padding(end = 8.dp))
                    if (!artist.monitored) Text(stringResource(R.string.badge_unmonitored))
                }
            },
            modifier = Modifier.clickable { model!!.open(artist) },
        )
    }
}

/** A row of the element at the index, as the mapper gives it. */
class RowScopeState : (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField var items: List<*>? = null
    @JvmField var scope: Any? = null
    @JvmField var elementMapper: ElementMapper? = null
    @JvmField var context: Any? = null
    @JvmField var state: Any? = null
    @JvmField var otherState: Any? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        Text(elementMapper!!.invoke(items!![index as Int]).toString(), Modifier.padding(horizontal = Dimens.screenPadding.dp, vertical = 8.dp))
    }
}
