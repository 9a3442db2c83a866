/*
 * Names the first commit's copy of foundation's lazy list content (LazyItemsScope, the interval content a
 * LazyColumn's builder fills; StateSetterBlock kinds 25 and 27, which build the list's and the grid's)
 * uses: an interval of items (LazyItemInterval: its key, its content type and its composable item), the
 * key, type and item lambdas it is built with, the list's header bookkeeping (ParamsHolder, IntervalEntry),
 * the grid's interval content (GridItemsScope) and the item provider a lazy layout reads. The app's lists
 * run on the real foundation; these are plain holders with what the copies set and call.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList

/** An interval of items: its key (null for the index), its content type and its item content. */
class LazyItemInterval(
    @JvmField val header: Any?,
    private val keyFunction: Any?,
    private val typeFunction: Any?,
    @JvmField val item: Any,
) : LazyLayoutIntervalContent.Interval {
    @Suppress("UNCHECKED_CAST")
    override val key: ((Int) -> Any)? get() = keyFunction as ((Int) -> Any)?

    @Suppress("UNCHECKED_CAST")
    override val type: (Int) -> Any? get() = typeFunction as ((Int) -> Any?)? ?: { null }
}

/** The default content type of an item (kind 17): none. */
class ItemTypeLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/** An item's content type given at its creation (kind 17 with none: null). */
class ConstantLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var value: Any? = null

    override fun invoke(index: Any?): Any? = value
}

/** An item's key, asked of the block it wraps (kind 23). */
class FunctionWrapper(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var block: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (block as (Any?) -> Any?).invoke(index)
}

/** One item's composable content at an index: the content it wraps, run in the item's scope (kind 2). */
class ItemContentLambda(@JvmField val kind: Byte) : kotlin.jvm.internal.FunctionBase<Any?>, (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField var content: Any? = null

    override val arity: Int = 4

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (content as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, changed)
}

/** The list's bookkeeping of its headers: the list it belongs to, the entries, the last index, extras and keys. */
class ParamsHolder {
    @JvmField var owner: Any? = null
    @JvmField var items: ArrayList<Any?>? = null
    @JvmField var lastIndex: Int = -1
    @JvmField var extras: ArrayList<Any?>? = null
    @JvmField var keys: List<*>? = null
}

/** A start index and a count. */
class IntervalEntry(@JvmField val start: Int, @JvmField val count: Int)

/** The grid's interval content: its intervals. */
class GridItemsScope {
    @JvmField var intervals: MutableIntervalList<Any?>? = null
}

/** What a lazy layout reads its items from. */
interface ItemProvider
