/*
 * Plain stand-ins for the Compose internals that SuspendBlockAction's library cases work on, which the
 * real Compose keeps private: nothing builds those cases, so these hold only the members the cases call,
 * fields as they read and write them, and their uses compile only. Case 4 and 6: foundation's
 * bring-into-view node (BringIntoViewNode) and the fling offset it writes back (FlingResult). Case 7: the
 * runtime composer's scope (ComposerScope and its ScopeState), slot table (sl3) and provider map (z92).
 * Case 8: a composition's scope holder, context and the snapshot of its binding. Case 9: a layout node
 * (h02) and its map of ruler entries (xa2, RulerEntry) by ruler (nc1). Case 14: the node coordinator's
 * layer parameters (f53, the shared graphics-layer scope; OutlineSource, its shape; ChangeFlag). Case 18:
 * the slot writer's measurable (a81) and pages (PageSlot, PageResult). The default case: a view's
 * pooling-container listeners (customview's holder). Case 11: a sheet's state (Section) and the job that
 * toggles it (SectionToggle); case 1: something that stops (Stoppable).
 */
package unnamed

import android.content.Context
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun interface Stoppable {
    fun stop()
}

class BringIntoViewNode {
    @JvmField var controller: FlingController? = null

    companion object {
        /** The rectangle a request asks to bring into view, as the requester's lambda gives it. */
        @JvmStatic
        fun requestTarget(node: BringIntoViewNode, coordinates: DrawScopeRef, rect: LambdaAction): Bounds? = rect.invoke() as Bounds?
    }
}

class FlingResult {
    @JvmField var value: Float = 0f
}

class ScopeState

class ComposerScope {
    @JvmField var state: ScopeState? = null
    @JvmField var flag: Boolean = false
}

class sl3

class z92

fun interface ComposeScopeHolder {
    fun getValue(): Any?
}

class ScopeContext

class ComposeScope

class ScopeBinding(@JvmField val index: StateValue<*>?, @JvmField val scope: ComposeScope?)

class ScopeSnapshot {
    @JvmField var owner: ZeroPairB? = null
    @JvmField var composeScope: ComposeScope? = null
    @JvmField var scopeContext: ScopeContext? = null
    @JvmField var binding: ScopeBinding? = null
}

class nc1

class xa2 : HashMap<Any?, Any?>()

class h02 {
    @JvmField var objectMap: xa2? = null
}

class RulerEntry(@JvmField val node: h02) {
    @JvmField var attached: Boolean = false
}

fun interface OutlineSource {
    fun paint(size: Any?, layoutDirection: Any?, density: Any?): jr1?
}

class f53 {
    @JvmField var painter: OutlineSource = OutlineSource { _, _, _ -> null }
    @JvmField var flag: Boolean = false
    @JvmField var inputA: Any? = null
    @JvmField var inputB: Any? = null
    @JvmField var inputC: Any? = null
    @JvmField var placeholder: jr1? = null
}

class ChangeFlag {
    @JvmField var changed: Boolean = false
}

class a81

class PageSlot(@JvmField val index: Int, @JvmField val data: Any?, @JvmField val key: Int?)

class PageResult(@JvmField val items: List<Any?>, @JvmField val hasMore: Boolean)

abstract class AttachedView(context: Context) : View(context)

interface AttachListener : View.OnAttachStateChangeListener

/** The pooling-container listeners kept for a view. */
class ViewTracking {
    @JvmField val listeners = ArrayList<Any?>()

    companion object {
        private val byView = java.util.WeakHashMap<View, ViewTracking>()

        @JvmStatic
        fun forView(view: View): ViewTracking = byView.getOrPut(view) { ViewTracking() }
    }
}

class SectionHolder(@JvmField val values: Map<Any?, Any?>)

class Section(@JvmField val holder: SectionHolder)

/** A sheet's show or hide, launched by SuspendBlockAction case 11; Compose keeps that job private. */
class SectionToggle(@JvmField val section: Section?, completion: Continuation<*>?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = throw UnsupportedOperationException("SectionToggle kind $kind: the sheet's state is private to Compose")
}
