/*
 * Names the library cases of ComposeLambdaSlot (restarts of composables, an animation step, a launched routine) call:
 * wp1.b is lifecycle-compose's LifecycleEventEffect, x22.b material3's MaterialTheme (of a scheme, shapes and
 * typography, with no content), ScrollBlock a navigation transition seeked to a fraction toward a back-stack entry.
 * The composables of PaddingHelper and ControllerBlock, the host kf4, the routines (KeepAliveRoutine) and the items
 * jo1 and TaskState belong to code whose bodies are in no file: each holds only what the cases call, the
 * composables draw their content plainly and a routine returns at once.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object wp1 {
    @JvmStatic
    fun b(event: Lifecycle.Event, owner: LifecycleOwner, onEvent: l61, composer: Any?, changed: Int) =
        composeWith(composer) { LifecycleEventEffect(event, owner) { onEvent.invoke() } }
}

object x22 {
    @JvmStatic
    fun b(colorScheme: n80, shapes: uj3, typography: n54, composer: Any?, changed: Int) =
        composeWith(composer) { MaterialTheme(colorScheme.scheme, shapes.shapes, typography.typography) {} }
}

/** Seeks state to fraction of its transition toward entry, in the coroutine launch gives it. */
class ScrollBlock(
    private val fraction: Float,
    private val state: SeekableTransitionState<*>,
    private val entry: NavBackStackEntry,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val seek: suspend () -> Unit = { (state as SeekableTransitionState<Any?>).seekTo(fraction, entry) }
        return seek.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

object PaddingHelper {
    /** top above content, which lies inside insets. */
    @JvmStatic
    fun Content(top: pa0, content: pa0, insets: tm2, composer: Any?, changed: Int) = composeWith(composer) {
        Column {
            callSlot(top)
            Box(Modifier.padding(insets)) { callSlot(content) }
        }
    }
}

/** A host whose modifier (L) the routines are keyed on and the content is drawn under. */
class kf4(@JvmField val L: ServiceHub)

interface ControllerBlock {
    fun Content(modifier: ServiceHub, content: pa0, composer: Any?, changed: Int)
}

class KeepAliveRoutine(@JvmField val host: kf4, completion: Continuation<*>?, @JvmField val kind: Byte) : b71 {
    override fun f(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}

interface jo1

interface TaskState
