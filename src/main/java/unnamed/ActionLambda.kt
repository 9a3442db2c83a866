/*
 * The first commit's merged lambda ActionLambda, of which the tree holds kind 13: the popup content's
 * semantics (ComposeLambda3), which marks the node as a popup.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

class ActionLambda(@JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).popup()
        return kotlin.Unit
    }

    /** The state kinds 19 and 20 (ScreenLambda kind 3's button contents) are built with. */
    @JvmField var state: Any? = null
}
