/*
 * Names FlingController, the first commit's copy of Compose foundation's bring-into-view node of a
 * scrollable (ContentInViewNode, internal to foundation), uses: its bring-into-view spec (FlingSpec,
 * the real BringIntoViewSpec, with its default from FlingDefaults), the queue of requests (AnchorSet, an
 * ObjectList of AnchorEntry bounds getters), the run state of its animation, and the task that scrolls
 * the chosen request's distance through the scrolling logic's real ScrollableState.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A node that asks to be invalidated on every change (Modifier.Node's shouldAutoInvalidate). */
interface Draggable {
    fun isDraggable(): Boolean
}

/** How far to scroll to bring size at offset into a container of containerSize. */
interface FlingSpec : BringIntoViewSpec {
    fun compute(offset: Float, size: Float, containerSize: Float): Float = calculateScrollDistance(offset, size, containerSize)
}

/** A spec a node is given in place of the local default. */
interface CustomFlingSpec : FlingSpec

object FlingDefaults {
    @JvmField
    val DefaultSpec: ProvidableCompositionLocal<FlingSpec> = staticCompositionLocalOf { object : FlingSpec {} }
}

/** Gives the current bounds of a request, or null. */
fun interface BoundsGetter {
    fun get(): Any?
}

class AnchorEntry(@JvmField val holder: BoundsGetter) {
    /** Resumed once the request's bounds are in view. */
    @JvmField var continuation: ResumeFunction? = null
}

/** A list's backing array and how many of its slots are used. */
class ObjectList {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        content.copyInto(content, index, index + 1, size)
        content[--size] = null
        return removed
    }
}

/** The pending bring-into-view requests, smallest first. */
class AnchorSet {
    @JvmField val items = ObjectList()
}

object OffsetMath {
    /** A packed integer size (width high, height low) as a packed float size. */
    @JvmStatic
    fun normalize(size: Long): Long {
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

object Sentinels {
    @JvmStatic
    fun matches(value: Long, sentinel: Long): Boolean = value == sentinel
}

object Diagnostics {
    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("FlingController", message)
    }
}

object AnimationDefaults {
    @JvmField
    val spec: AnimationSpec<Float> = spring()
}

object VectorConverters {
    @JvmField
    val FLOAT = Float.VectorConverter
}

/** The state of a scroll animation: its vectorized spec, last frame time and current value. */
class AnimationRunState {
    @JvmField var vectorSpec: VectorizedAnimationSpec<AnimationVector1D>? = null
    @JvmField var lastFrameTime: Long = 0L
    @JvmField var state: AnimationVector1D? = null

    companion object {
        @JvmField
        val INITIAL_STATE = AnimationVector1D(0f)
    }
}

/** Scrolls the controller's target into view: the distance spec gives, animated through its scrolling logic. */
class FlingAnimationTask(
    @JvmField val controller: FlingController,
    @JvmField val runState: AnimationRunState,
    @JvmField val spec: FlingSpec,
    @JvmField val velocity: Long,
    completion: Continuation<*>?
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        val logic = controller.dragState ?: return
        controller.animating = true
        try {
            logic.source.animateScrollBy(logic.adjust(controller.computeFlingOffset(spec, 0L)), AnimationDefaults.spec)
        } finally {
            controller.animating = false
            controller.flingPending = false
        }
    }
}
