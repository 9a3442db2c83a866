/*
 * Names the first commit's copy of Compose's focus pinning node (SubscriptionFragment) uses. The app runs
 * the real Compose node, not the copy: ViewHost is the real ObserverModifierNode, whose change callback
 * runs the copy's onStop; the others are plain types with only what the copy calls.
 */
package unnamed

import androidx.compose.ui.node.ObserverModifierNode

/** An observer node: onStop runs again when a value it read inside observeReads changes. */
interface ViewHost : ObserverModifierNode {
    fun onStop()

    override fun onObservedReadsChanged() = onStop()
}

/** A pinnable item that is its own pinned handle: start pins it, stop releases it. */
interface Subscription {
    fun start()

    fun stop()
}

/** Holds the node's focus state. */
interface SubscriptionViewModel {
    fun getStateHolder(): ActiveFlag
}

/** Whether the node is focused. */
interface ActiveFlag {
    fun isActive(): Boolean
}
