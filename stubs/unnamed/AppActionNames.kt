/*
 * The library names AppActionHandler's collectors use: the interaction events a count follows (Compose
 * foundation's drag start, stop and cancel, hover enter and exit), the lifecycle state a handle release
 * checks, the composition local of the releaser, and kotlinx's exception that ends a collection early
 * (kind 5, first value). Each is joined to the real type where there is one.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.concurrent.CancellationException

typealias ListLoadEvent = Interaction
typealias BeginEvent = DragInteraction.Start
typealias EndEvent = DragInteraction.Stop
typealias CancelEvent = DragInteraction.Cancel
typealias EnterEvent = HoverInteraction.Enter
typealias ExitEvent = HoverInteraction.Exit

typealias ResumeMode = androidx.lifecycle.Lifecycle.State

object LocalKeys {
    /** Who releases a drag gesture node's handle. */
    @JvmField val RELEASER = staticCompositionLocalOf<Releasable?> { null }
}

/** Ends a collection once the value it waited for is in; owner is the collector that threw it. */
class CollectionAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
