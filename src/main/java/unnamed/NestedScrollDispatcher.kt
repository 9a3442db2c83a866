/*
 * Forwards fling velocities from an attached node to its nested-scroll parent and hands out the
 * coroutine scope the node supplies.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher() {
    /**
     * By default this reads the scope field on every call, so requireScope sees later assignments
     * unless the provider itself is replaced.
     */
    internal var scopeProvider: () -> CoroutineScope? = { scope }
    internal var attachedNode: NestedScrollNode? = null
    internal var lastKnownParent: NestedScrollNode? = null
    internal var scope: CoroutineScope? = null

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        // Returns zero velocity when no node is attached or the node has no parent, meaning
        // nothing was consumed.
        val consumed = attachedNode?.parentNestedScrollNode?.onPreFling(available) ?: Velocity.Zero
        return consumed
    }

    @JvmName("dispatchPostFling")
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Uses the last known parent when the attached node has no parent.
        val parent = if (attachedNode?.parentNestedScrollNode == null) {
            lastKnownParent
        } else {
            attachedNode?.parentNestedScrollNode
        }
        val consumedBySelf = parent?.onPostFling(consumed, available) ?: Velocity.Zero
        return consumedBySelf
    }

    fun requireScope(): CoroutineScope {
        val current = scopeProvider()
        if (current != null) {
            return current
        }
        error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
