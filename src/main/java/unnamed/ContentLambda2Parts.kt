/*
 * The row blocks and key lambdas ContentLambda2's list kinds hand to a lazy list, whose bodies no file of
 * the first commit holds, written from their call sites: the error item (ComposableBlock kinds 5 and 12),
 * the headers (ActionBlock kind 2, HeaderBlock kind 4: the number of entries), one row per entry (RowBlock,
 * ItemBlock), the summary item (SummaryBlock), the preset items (PresetItems: loading, nothing yet, end),
 * each entry's key and content type, and the types of the values they capture.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An item's content, the scope and composer the list hands it. */
abstract class ItemBlockBase(kind: Byte) : CapturedLambda(kind), (Any?, Any?, Any?) -> Any?

/** An indexed item's content: the entry at the index. */
abstract class IndexedBlockBase(kind: Byte) : CapturedLambda(kind), kotlin.jvm.internal.FunctionBase<Any?>, (Any?, Any?, Any?, Any?) -> Any? {
    override val arity: Int = 4

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any =
        composeWith(composer) { ListItem(headlineContent = { Text((first as List<*>)[index as Int].toString()) }) }
}

/** Kinds 5 and 12: the load's error (second) of the server (first), in the error colour. */
open class ComposableBlock(kind: Byte) : ItemBlockBase(kind) {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeWith(composer) {
        val error = second
        Text(if (error is ErrorInfo) Arrangements2.describe(error, first as ServerConfig, currentComposer) else error.toString(),
            Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
    }
}

/** Kind 2: the list's header, the number of entries once they are loaded. */
class ActionBlock(kind: Byte) : ItemBlockBase(kind) {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        composeWith(composer) { countHeader(((second as CdmNotifier<*>).getValue() as List<*>?)?.size) }
}

/** Kind 4: the list's header, its number of entries. */
class HeaderBlock(kind: Byte) : ItemBlockBase(kind) {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeWith(composer) { countHeader((first as List<*>).size) }
}

@Composable
internal fun countHeader(count: Int?) {
    if (count != null) Text(count.toString(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
}

/** Kind 13: the summary item. */
class SummaryBlock(kind: Byte) : ItemBlockBase(kind) {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        composeWith(composer) { Text(first.toString(), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
}

class RowBlock(kind: Byte) : IndexedBlockBase(kind)

/** Kind 0 (ContentLambda2 kind 2's rows) is an indexer's row: IndexerRow. */
class ItemBlock(kind: Byte) : IndexedBlockBase(kind) {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any =
        if (kind.toInt() != 0) super.invoke(scope, index, composer, changed)
        else composeWith(composer) { IndexerRow(this, (first as List<*>)[index as Int] as IndexerInfo) }
}

/** The items a list shows while it loads, when it is empty, and at its end. */
object PresetItems {
    private val loading: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    private val nothing: @Composable () -> Unit = { Text("\u2014", Modifier.padding(24.dp)) }
    private val end: @Composable () -> Unit = { Box(Modifier.padding(bottom = 24.dp)) }

    @JvmField val placeholder: Any = loading
    @JvmField val emptyNotice: Any = nothing
    @JvmField val footer: Any = end
}

/** An entry's key: its hash (kinds 29 and 9). */
open class ElementKey(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(element: Any?): Any? = element.hashCode()
}

class KeyFunction(kind: Byte) : ElementKey(kind)

class KeySelector(kind: Byte) : ElementKey(kind)

/** The key of the entry at an index: the list in first, the entry's key lambda in second (kind 28). */
class KeyedIndex(kind: Byte) : CapturedLambda(kind), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (second as (Any?) -> Any?).invoke((first as List<*>)[index as Int])
}

/** The key of the entry at an index: the entry's key lambda in first, the list in second (kinds 16 and 23); kind 19's entries, the clients' health, hold no id, so their keys add the index. */
class IndexKey(kind: Byte) : CapturedLambda(kind), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (first as (Any?) -> Any?).invoke((second as List<*>)[index as Int]).let { if (kind.toInt() == 19) "$it#$index" else it }
}

/** The content type of the entry at an index: one type for all (kinds 17, 0 and 6). */
open class IndexedType(kind: Byte) : CapturedLambda(kind), (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

class IndexContentType(kind: Byte) : IndexedType(kind)

/** The values the list kinds capture and hand on to their rows: the server (ServerConfig), the scope (ci0), the error
 * (ErrorInfo), the client (IndexerApiClient). */
interface WatcherList

interface LaunchScope

interface ActionSink

interface ErrorHolder

interface ListSettings

interface SummaryData

interface DetailsState

interface NavigationHandle
