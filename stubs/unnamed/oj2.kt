/*
 * Icon getter under the name the decompiled composables call it by: W is the check mark drawn on a
 * selected movie (material's filled CheckCircle); and Compose UI's currentValueOf (E: the value of a
 * composition local where a modifier node is attached).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object oj2 {
    /** The icon of PreviewLambda kind 8's button. */
    @JvmField
    val n: PreviewIconContent = PreviewIconContent(8)

    /** The grid view icon (ToolbarLambda's view toggle). */
    @JvmStatic
    fun X(): jg1 = jg1(Icons.Filled.Menu)

    @JvmStatic
    fun W(): ImageVector = Icons.Filled.CheckCircle

    /** The node's current value of a composition local, given as the real local or as a LocalKey. */
    @JvmStatic
    fun E(node: Any?, local: Any?): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(if (local is LocalKey) local.local else local as CompositionLocal<*>)
}
