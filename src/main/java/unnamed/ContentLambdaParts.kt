/*
 * The lambdas and state holders ContentLambda's kinds create and read, whose bodies no file of the
 * first commit holds, written from their call sites: each captures the fields its creator fills
 * (first to fifth) and its kind picks what it does: a state change, a navigation, a settings change,
 * a row's content or a lazy list's items.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.ImportRoute
import com.raldevex.arrctrl.ui.nav.ServerEditRoute
import kotlinx.coroutines.launch

/** The fields a merged lambda captures. */
abstract class CapturedLambda(@JvmField val kind: Byte) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null
}

@Suppress("UNCHECKED_CAST")
private fun Any?.setState(value: Any?) {
    (this as androidx.compose.runtime.MutableState<Any?>).value = value
}

/** Kind 2: the app bar's filter toggle flips the first state's flag. */
class AppBarActionLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        val state = first as State<*>
        state.setState(state.value != true)
        return Unit
    }
}

/** Kind 21: the toggle's icon, on or off as the first state's flag. */
class AppBarIconLambdas(kind: Byte) : CapturedLambda(kind), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any = composeWith(composer) {
        Icon(if ((first as State<*>).value == true) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, null)
    }
}

/** Kinds 1, 2 and 4: open the captured server's form. */
class NavigatorServerLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        (first as Navigator).navigate(ServerEditRoute((second as ServerConfig).id, null, null, null, null, 30))
        return Unit
    }
}

/** Kind 10: open the import screen. */
class NavigatorLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        (first as Navigator).navigate(ImportRoute.INSTANCE)
        return Unit
    }
}

/**
 * Kind 18: a server's switch; on removes it from the muted servers, off adds it, stored through the settings
 * updater. Kind 28: the titled list's rows, each entry with a radio button on the current selection, a tap
 * handing it to the callback.
 */
class ListItemCallbackLambdas(kind: Byte) : CapturedLambda(kind), UnaryFunction {
    override fun invoke(argument: Any?): Any {
        if (kind.toInt() == 18) {
            val id = (first as ServerConfig).id
            (second as SettingsStore).fourth.update { value ->
                val settings = value as AppSettings
                val muted = LinkedHashSet<Any?>(settings.notifyMuted).apply { if (argument == true) remove(id) else add(id) }
                AppSettings.copy(settings, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0, null,
                    muted, false, false, null, null, false, false, 0x7FFFFF and 0x10000.inv())
            }
        } else {
            (argument as LazyListScope).items(first as List<*>) { entry ->
                ListItem(
                    headlineContent = { Text(entry.toString()) },
                    leadingContent = { RadioButton(entry == second, { (third as UnaryFunction).invoke(entry) }) },
                    modifier = Modifier.clickable { (third as UnaryFunction).invoke(entry) },
                )
            }
        }
        return Unit
    }
}

/** Kind 1: the share of the queue item downloaded. */
class ProgressLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        return (first as QueueItem).progress().toFloat()
    }
}

/** Kind 19: close the sheet and open the queue item's manual import. */
class ImportActionLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        manualImport(SuspendBlock { (first as Lambda0).invoke() }, second, third as QueueItem)
        return Unit
    }
}

/** Kind 20: clear the dialog's state. */
class StateResetLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        first.setState(null)
        return Unit
    }
}

/** Kind 25: ask for the new server's kind. */
class AddServerLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        first.setState(true)
        return Unit
    }
}

/** Sets the second state to the first value: the server (kind 3), tab (kind 0) or subtitle (kind 3) picked. */
open class PickLambdas(kind: Byte) : CapturedLambda(kind), Lambda0 {
    override fun invoke(): Any {
        second.setState(first)
        return Unit
    }
}

class ServerSelectLambdas(kind: Byte) : PickLambdas(kind)

class TabSelectLambdas(kind: Byte) : PickLambdas(kind)

class SubtitleActionLambdas(kind: Byte) : PickLambdas(kind)

/** Kind 3: the search field's new text. */
class QueryLambdas(kind: Byte) : CapturedLambda(kind), UnaryFunction {
    override fun invoke(text: Any?): Any {
        first.setState(text)
        return Unit
    }
}

/** Kind 13: a server chip's label, its name. */
class ServerChipLabelLambdas(kind: Byte) : CapturedLambda(kind), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any = composeWith(composer) { Text((first as ServerConfig).name) }
}

/**
 * Kind 0: a tab's label with its count as a badge; kind 27: a server row's trailing check outcome as an icon
 * (none while it runs); kind 14: the lazy layout's measure policy, handed to the factory's.
 */
class PairCaptureLambdas(kind: Byte) : CapturedLambda(kind), (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = when (kind.toInt()) {
        14 -> (second as MeasurePolicyFactory).invoke(a, b)
        27 -> composeWith(a) {
            when (((second as State<*>).value as Map<*, *>?)?.get((first as ServerConfig).id)) {
                is ConnectionSuccess -> Icon(Icons.Filled.CheckCircle, null, tint = MaterialTheme.colorScheme.primary)
                is ConnectionResult -> Icon(Icons.Filled.Warning, null, tint = MaterialTheme.colorScheme.error)
                else -> {}
            }
        }
        else -> composeWith(a) {
            val count = first as Int?
            if (count == null) Text(second as String) else BadgedBox({ Badge { Text(count.toString()) } }) { Text(second as String) }
        }
    }
}

/** Kind 11: the prefetch effect, nothing to undo; kind 5: the Bazarr providers, one row each. */
class LazyContentLambdas(kind: Byte) : CapturedLambda(kind), UnaryFunction {
    override fun invoke(argument: Any?): Any? {
        if (kind.toInt() == 11) return (argument as DisposableEffectScope).onDispose {}
        (argument as LazyListScope).items(fourth as List<BazarrProvider>) { provider ->
            ListItem(headlineContent = { Text(provider.name) }, supportingContent = provider.status?.let { { Text(it) } })
        }
        return Unit
    }
}

/** Kind 27: the searchable list's rows, a tap handing the item to the callback. */
class ProviderListLambdas(kind: Byte) : CapturedLambda(kind), UnaryFunction {
    override fun invoke(argument: Any?): Any {
        (argument as LazyListScope).items(first as List<*>) { item ->
            ListItem(headlineContent = { Text((item as NamedItem).name) }, modifier = Modifier.clickable { (second as UnaryFunction).invoke(item) })
        }
        return Unit
    }
}

/** Kind 6: the ripple's press handler, which tracks nothing here. */
class GestureLambdas(kind: Byte) : CapturedLambda(kind), UnaryFunction {
    override fun invoke(scope: Any?): Any = Unit
}

/** The ripple's effect keyed on the text and range (kind 13), which has nothing to run. */
class LaunchBlock(@JvmField val holder: Any?, @JvmField val completion: Any?, @JvmField val kind: Byte) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}

/** An item of a searchable list: its name, which is also its title and id (ElementMapper mode 16 labels it). */
open class NamedItem(@JvmField val name: String) {
    @JvmField val title: String = name

    open fun clientId(): String = name

    override fun toString() = name
}

/**
 * The activity screen's state (its tabs' panels get it as a QueueScreenState): the queue and the torrents and
 * whether each has loaded, which the panels fill and the tab row's badges read.
 */
open class ActivityState(loading: MutableValue<Any?>) : RefreshState(loading) {
    @JvmField val queue = mutableStateOf(emptyList<QueueItem>())
    @JvmField val queueLoaded = mutableStateOf(false)
    @JvmField val torrents = mutableStateOf(emptyList<Torrent>())
    @JvmField val torrentsLoaded = mutableStateOf(false)
}

/** The calendar as its month header reads it: whether a month is loading. */
class CalendarModel(@JvmField val loading: State<Boolean>)

/** A Bazarr server's settings, as its settings dialog shows them. */
class BazarrSettings(@JvmField val values: Map<String, Any?>)

/** A connection check still running. */
object ConnectionChecking : ErrorState

/** A server row's icon by kind, the import row's icon, and the text of a finished connection check. */
object ServerRows {
    @JvmStatic
    fun iconFor(type: ServerType): IconVector = Icon2(
        when (type.kind) {
            ClientKind.QBITTORRENT -> Icons.Filled.Share
            ClientKind.SERVICE -> Icons.Filled.Build
            else -> Icons.Filled.PlayArrow
        },
    )

    @JvmStatic
    fun importIcon(): IconVector = Icon2(Icons.Filled.Add)

    @JvmStatic
    fun statusText(result: ErrorInfo, type: ServerType, composer: Any?): String = result.toString()
}

object SubtitleRows {
    /** The language, then the forced and hearing-impaired labels where they apply. */
    @JvmStatic
    fun subtitleTitle(language: String, forced: Boolean, hearingImpaired: Boolean, forcedLabel: String, hearingImpairedLabel: String): String =
        listOfNotNull(language, forcedLabel.takeIf { forced }, hearingImpairedLabel.takeIf { hearingImpaired }).joinToString(" \u00b7 ")
}

/**
 * A qBittorrent server's global download and upload limits (KiB/s, 0 for none), loaded from it and saved to it by
 * the first commit's runTorrentTask (ActivityTaskCoroutine), which toasts, runs the callback and clears the busy flag.
 */
object SpeedLimits {
    @JvmStatic
    fun serverLimitsEditor(server: ServerConfig, onChanged: Lambda0, composer: Any?, changed: Int) {
        composeWith(composer) {
            val context = LocalContext.current
            val client = AppServices.from(context).clientFor(server)
            val message = stringResource(R.string.saved)
            val busy = remember { MutableStateAdapter.of(false) }
            val limits = remember(server.id) { mutableStateOf<TransferLimits?>(null) }
            val download = remember(server.id) { mutableStateOf("") }
            val upload = remember(server.id) { mutableStateOf("") }
            val scope = rememberCoroutineScope()
            val failure = remember(server.id) { mutableStateOf<ErrorInfo?>(null) }
            LaunchedEffect(server.id) {
                val loaded = runCatching { client.getPreferences() }.onFailure { failure.value = ForecastErrors.from(it) }.getOrNull() ?: return@LaunchedEffect
                limits.value = loaded
                download.value = (loaded.dlLimit / 1024).toString()
                upload.value = (loaded.upLimit / 1024).toString()
            }
            failure.value?.let { Arrangements2.errorContent(server, it, null, ComposerAdapter.of(currentComposer), 0) }
            val current = limits.value ?: return@composeWith
            SpeedLimitSlot(stringResource(R.string.detail_limit_down), download)
            SpeedLimitSlot(stringResource(R.string.detail_limit_up), upload)
            Button({
                val changedLimits = current.copy(dlLimit = (download.value.trim().toLongOrNull() ?: 0L) * 1024, upLimit = (upload.value.trim().toLongOrNull() ?: 0L) * 1024)
                busy.value = true
                scope.launch {
                    runTorrentTask(client, changedLimits, false, context, message, {
                        limits.value = changedLimits
                        onChanged.invoke()
                    }, busy)
                }
            }, enabled = !busy.value) { Text(stringResource(R.string.prof_save)) }
        }
    }
}
