/*
 * Stands in, under one obfuscated name, for Compose UI's node helpers that the decompiled focus search
 * calls (v adds the first node of each child layout node to a search stack, last child first; S pops a
 * stack that may be missing), for the Kotlin standard library's
 * java class of a KClass (H), and for the icon of a failure (F, material's outlined Warning; the app's own
 * path data is not in the decompiled tree).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode
import kotlin.reflect.KClass

object de4 {
    @JvmStatic
    fun v(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode()._children
        for (index in children.size - 1 downTo 0) {
            stack.add(children[index].nodes.head)
        }
    }

    @JvmStatic
    fun S(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    @JvmStatic
    fun H(type: Any?): Class<*> = (type as KClass<*>).java

    @JvmStatic
    fun F(): jg1 = jg1(Icons.Outlined.Warning)
}
