/*
 * The first commit's merged lambda ActionLambda, of which the tree holds kind 13: the popup content's
 * semantics (ComposeLambda3), which marks the node as a popup; and kind 1, autobrr's recent releases
 * (ComposeLambda kind 0), the first commit's ArtistAddLambda kind 1 with the same seven captures.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

class ActionLambda(kind: Byte) : CapturedLambda(kind), SuspendFunction, n61 {
    override fun i(first: Any?): Any? = invoke(first)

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
