@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/*
 * More names the first commit's copies of Compose UI code use (TimeOffsetAdjuster, AppDefaults, BooleanState, FlagProvider,
 * KeyEventNode, LayoutHost, MutableRect, GradientSpec). The app runs the
 * real Compose UI, not these copies. Each name is joined to the real type or to the copy's sibling it stands
 * for where there is one; the others are plain values with only what the copies build them with or call on them.
 */
package unnamed

import androidx.compose.ui.geometry.toStringAsFixed
import androidx.compose.ui.node.invalidateSubtree

/** The view holder a TimeOffsetAdjuster posts a fling through: its nested-scroll dispatcher (the copy's own). */
interface OffsetHolder {
    val dispatcher: NestedScrollDispatcher
}

/** The merged lambda whose kind 28 is AppDefaults' static local's default: none is provided, as Compose's own say. */
class LambdaFactory(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = error("CompositionLocal not present")
}

/** The descriptor BooleanState shares (kind 26). */
class FactoryLambda(@JvmField val kind: Byte)

/** The node BooleanState extends: a real Modifier.Node (ModifierNodeBase) made with its kind set. */
abstract class BaseNode(@JvmField val kindSet: Int) : ModifierNodeBase()

/** What FlagProvider is: whether the node behind it is attached. */
interface FlagSource {
    fun isAttached(): Boolean
}

/** FlagProvider's shared default callback (kind 13). */
class CallbackFactory(@JvmField val kind: Byte)

/** A key input node (KeyEventNode): its handlers of the Android key event, before and after focus sees it. */
interface KeyInputHandler {
    fun onKeyEvent(event: android.view.KeyEvent): Boolean
    fun onPreKeyEvent(event: android.view.KeyEvent): Boolean
}

/** The key event KeyEventNode hands its handlers: the Android event inside. */
class KeyEventWrapper {
    @JvmField
    var nativeKeyEvent: android.view.KeyEvent? = null
}

/** What a LayoutHost is, gives and takes; a layout measures it with packed constraints. */
interface Measurable2 {
    fun measure(constraints: Long): MeasuredChild
}

interface LayoutNodeHandle

interface LayoutRoot

interface TaskC

/** The four edges a MutableRect gives. */
interface RectAccessor {
    fun getLeft(): Float
    fun getTop(): Float
    fun getRight(): Float
    fun getBottom(): Float
}

/** MutableRect's edge text: geometry's one-decimal form (toStringAsFixed). */
object FluidContainer {
    @JvmStatic
    fun format(value: Float): String = value.toStringAsFixed(1)

    /** Android's blend mode for Compose's BlendMode value (both list the modes in the same order: 5 is SrcIn). */
    @JvmStatic
    fun blendModeFor(mode: Int): android.graphics.BlendMode = android.graphics.BlendMode.values()[mode]
}

/** The vector node GradientSpec is (Compose's VectorNode is sealed). */
abstract class SpecNode

/** GradientSpec's iterator: hands on to the source iterator (kind 1). */
class IteratorAdapter(@JvmField val kind: Byte) : Iterator<Any?> {
    @JvmField
    var source: Iterator<Any?>? = null

    override fun hasNext(): Boolean = source!!.hasNext()

    override fun next(): Any? = source!!.next()
}

/** What a DelegateElement hands out: the node it holds, which its update takes as a DelegateNode. */
class NodeHolder(@JvmField val node: ModifierNodeBase) : NodeDelegate

abstract class DelegateNode : ModifierNodeBase()

/** A node that passes steps on (Interceptor) and keeps a colour its traversal pushes and pulls (NodeCopyLambda). */
abstract class NodeSource : ModifierNodeBase() {
    @JvmField
    var color: ColorSource? = null

    @JvmField
    var resolvedColor: ColorSource? = null

    abstract fun intercept(step: NodeColor): NodeColor

    /** Its colour changed: its subtree is measured and drawn again. */
    fun invalidate() = invalidateSubtree()
}

/** A step an Interceptor passes to its handler. */
interface NodeColor

/** The colour a NodeSource keeps. */
interface ColorSource

/** What a SwipeGestureListener reads: whether swipes are off, their axis (1 across, 2 up and down), who is told. */
class SwipeConfig(@JvmField val handler: SwipeHandler, @JvmField val orientation: Int) {
    @JvmField
    var disabled: Boolean = false
}

/** Told of a swipe and its direction. */
fun interface SwipeHandler {
    fun onSwipe(direction: SwipeDirection)
}

/** A swipe's direction: 1 towards the axis' positive end, 2 the other way. */
class SwipeDirection private constructor(@JvmField val value: Int) {
    companion object {
        @JvmStatic
        fun of(value: Int): SwipeDirection = SwipeDirection(value)
    }
}
