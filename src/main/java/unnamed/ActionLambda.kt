/*
 * The first commit's merged lambda ActionLambda, of which the tree holds kind 13: the popup content's
 * semantics (ComposeLambda3), which marks the node as a popup; and kind 1, autobrr's recent releases
 * (ComposeLambda kind 0), the first commit's ArtistAddLambda kind 1 with the same seven captures; and kinds
 * 19 and 20, ScreenLambda kind 3's search and grid/list button contents.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import com.raldevex.arrctrl.R

class ActionLambda(kind: Byte) : CapturedLambda(kind), SuspendFunction, n61, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = if (kind.toInt() == 19 || kind.toInt() == 20) 2 else 1

    override fun i(first: Any?): Any? = invoke(first)

    /** Kind 19: the movie list's search icon, as the series' (ToolbarLambda kind 0); 20: its grid/list icon and label by moviesGrid. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 19) {
            return ToolbarLambda(0).also { it.state = state as db2<*> }.f(composer, changed)
        }
        val grid = ((state as db2<*>).value as AppSettings).moviesGrid
        SyncKt.a(if (grid) Providers.m() else oj2.X(), si3.I(if (grid) R.string.view_list else R.string.view_grid, composer as f81), null, 0L, composer, 0, 12)
        return kotlin.Unit
    }

    override fun invoke(receiver: Any?): Any? {
        if (kind.toInt() == 1) {
            return ArtistAddLambda(1).also {
                it.subject = fifth; it.fourth = sixth; it.scope = first; it.fifth = seventh
                it.first = second; it.second = third; it.third = fourth
            }.invoke(receiver)
        }
        (receiver as SemanticsPropertyReceiver).popup()
        return kotlin.Unit
    }

    /** The state kinds 19 and 20 (ScreenLambda kind 3's button contents) are built with. */
    @JvmField var state: Any? = null
}
