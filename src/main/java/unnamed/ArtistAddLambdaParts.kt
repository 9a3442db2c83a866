/*
 * What ArtistAddLambda's list kinds hand to a lazy list and the tree did not hold, written from their call
 * sites: the key of the entry at an index (ListKeyLambda, RowKeyLambda: the selector applied to the entry),
 * autobrr's recent releases (kind 1: a release's key, SelectorLambda kind 5; its row, ListRowLambda kind 1;
 * the footer that loads the next page, AddFooterLambda kind 1, which is TorrentActionsContent kind 1), and
 * kind 7's rows (RowContentLambda), whose body the first commit does not hold, so running it throws.
 */
package unnamed

/** The key of the entry at an index: the selector applied to the entry in items. */
open class ListKeyLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var selector: Any? = null
    @JvmField var items: List<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (selector as (Any?) -> Any?).invoke(items!![index as Int])
}

class RowKeyLambda(kind: Byte) : ListKeyLambda(kind)

class RowKeySelector(kind: Byte) : ElementKey(kind)

/** Kind 5: a release's key, its id. */
class SelectorLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? =
        if (kind.toInt() == 5) (item as AutobrrRelease).id
        else throw UnsupportedOperationException("SelectorLambda kind $kind: body not in the decompiled tree")
}

/** Kind 1: the release at an index. */
class ListRowLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField var items: List<*>? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { ReleaseRow(items!![index as Int] as AutobrrRelease) }
        return kotlin.Unit
    }
}

/** Kind 1: the footer that loads the next page, the first commit's TorrentActionsContent kind 1 with these captures. */
class AddFooterLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var scope: Any? = null
    @JvmField var api: FilterReleaseApi? = null
    @JvmField var firstState: Any? = null
    @JvmField var secondState: Any? = null
    @JvmField var limitState: Any? = null
    @JvmField var thirdState: Any? = null

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = TorrentActionsContent(kind).also {
        it.captured0 = firstState as MutableValue<*>; it.captured1 = secondState; it.captured2 = thirdState
        it.captured3 = scope; it.captured4 = api; it.captured5 = limitState
    }.invoke(itemScope, composer, changed)
}

/** Kind 1: an entry's row, with the scope, action, context, label and two states it captures. */
class RowContentLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField var items: List<*>? = null
    @JvmField var scope: Any? = null
    @JvmField var action: Any? = null
    @JvmField var context: Any? = null
    @JvmField var label: String? = null
    @JvmField var firstState: Any? = null
    @JvmField var secondState: Any? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("RowContentLambda kind $kind: body not in the decompiled tree")
}
