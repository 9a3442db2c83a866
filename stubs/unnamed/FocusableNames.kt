/*
 * Names ConditionalToggle's copies of Compose's focus handling (kinds 0 and 1) and of kotlinx
 * serialization's element marker (its default kind) use: a focus change listener, the traversal key
 * of the ancestors told when a focused node's bounds change, the bring-into-view step a node starts
 * on gaining focus, and the marker's optional-null flag.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.traverseAncestors
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Told when a node gains or loses focus. */
fun interface FocusObserver {
    fun onFocusChanged(focused: Boolean)
}

/** A traversal key; the ancestors under it that are Listeners hear of the node notified. */
class NodeKey(@JvmField val name: String) {
    fun interface Listener {
        fun onKeyNotified(node: DelegatableNode)
    }
}

object FocusableKeys {
    @JvmField
    val boundsKey = NodeKey("FocusedBoundsObserver")
}

object KeyNotifier {
    @JvmStatic
    fun notifyKey(node: DelegatableNode, key: NodeKey) = node.traverseAncestors(key) { ancestor ->
        (ancestor as? NodeKey.Listener)?.onKeyNotified(node)
        true
    }
}

/** Kind 4: brings the focused node into view through its requester. */
class NodeSuspendBlock(@JvmField val node: FocusableNode, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { node.bringIntoViewRequester?.bringIntoView() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit?>)
}

/** Marks a serial descriptor's elements; optionalNull is whether the last one checked is required yet nullable. */
class ElementMarker {
    @JvmField
    var optionalNull: Boolean = false
}
