/*
 * Names the first commit's copies of Compose foundation's scrolling code (ClassifyTextContinuation,
 * RequestHelpers, DelayedTimeSource, ResumableContinuation3) use. Foundation keeps its ScrollingLogic
 * internal, so FlowState is a plain copy of the members these files call, working on the real
 * ScrollableState and FlingBehavior; FlowCollectorRef is the float cell a scroll step adds to.
 * ScrollFlingHandler is a copy of its mouse-wheel scrolling, whose base WheelScrollLogic runs the
 * scroll; PositionSeekJob is the animated scroll it runs, with its frame and step callbacks and the
 * real tween animation of an AnimationState (TrackState). VerticalScrollModifier, the text field's
 * vertical scroller, is a LayoutModifier2 that places its child with a LayoutModifierNode2.
 * DirectionAwareNode (the scrolling container node) and PainterElement (its element) name the
 * settings it takes, each the real foundation type under its name, the node interfaces it
 * implements, and ScrollableLayer, the scrollable node it delegates to, which foundation keeps
 * internal: that one only keeps the settings it is given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/** The scope a scroll block runs in. */
typealias ScopeReceiver = ScrollScope

/** A float a scroll or animation step reads and adds to. */
class FlowCollectorRef {
    @JvmField
    var value: Float = 0f
}

/** Scrolling along one axis of a scrollable state, in either direction. */
class FlowState(
    @JvmField val source: ScrollableState,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val flingBehavior: FlingBehavior
) {
    /** True while settle runs a fling. */
    var isSettling = false

    val scrollableState: ScrollableState
        get() = source

    /** The scope of the scroll running now, which dispatchScroll scrolls. */
    lateinit var scrollScope: ScrollScope

    fun reverseDelta(delta: Float): Float = adjust(delta)

    fun reverseOffset(offset: Offset): Offset = if (reverseDirection) offset * -1f else offset

    fun axisValue(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y

    fun toFloat(offset: Offset): Float = axisValue(offset)

    fun toOffset(value: Float): Offset =
        if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)

    /** Scrolls scope by the offset's axis part and returns, as an offset, what it consumed. */
    fun dispatchScroll(scope: ScrollScope, offset: Offset, source: Int): Offset = toOffset(scope.scrollBy(axisValue(offset)))

    /** The axis component of a packed offset or velocity. */
    fun toAxis(packed: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) packed shr 32 else packed).toInt())

    /** The same as toAxis: the distance a packed offset covers along the axis. */
    fun distanceOf(packed: Long): Float = toAxis(packed)

    /** A delta as the state sees it: negated when the direction is reversed. */
    fun adjust(delta: Float): Float = if (reverseDirection) -delta else delta

    /** Scrolls scope by a packed offset's axis part and returns, packed, what it consumed. */
    fun dispatchPacked(scope: ScrollScope, packed: Long, source: Int): Long = toResult(scope.scrollBy(toAxis(packed)))

    /** An axis value packed as an offset with the other component zero. */
    fun toResult(value: Float): Long {
        val bits = value.toBits().toLong() and 0xFFFFFFFFL
        return if (orientation == Orientation.Horizontal) bits shl 32 else bits
    }

    /** Runs block (a suspend function of the scroll scope) inside one scroll of the state. */
    suspend fun execute(priority: MutatePriority, block: SuspendFunction2) {
        source.scroll(priority) {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) }
        }
    }

    /** Flings with the packed velocity and returns, packed, the velocity left over. */
    suspend fun settle(velocity: Long): PackedVector {
        var left = 0f
        isSettling = true
        try {
            source.scroll {
                left = with(flingBehavior) { performFling(adjust(toAxis(velocity))) }
            }
        } finally {
            isSettling = false
        }
        return PackedVector(toResult(adjust(left)))
    }
}

/** A velocity packed as two floats, x in the high 32 bits. */
@JvmInline
value class PackedVector(val packed: Long) {
    operator fun minus(other: PackedVector): PackedVector {
        fun part(p: Long, shift: Int) = Float.fromBits((p shr shift).toInt())
        fun bits(f: Float) = f.toBits().toLong() and 0xFFFFFFFFL
        val x = part(packed, 32) - part(other.packed, 32)
        val y = part(packed, 0) - part(other.packed, 0)
        return PackedVector((bits(x) shl 32) or bits(y))
    }
}

/** Foundation's nested-scroll connection of a scrollable, after the scroll and after the fling. */
interface DelaySource {
    fun delayMillis(scheduledSyncId: Int, requestInstant: Long, responseInstant: Long): Long

    suspend fun awaitDelay(requestInstant: Long, targetInstant: Long): PackedVector
}

/** One step of a float animation that scrolls by the change since the last step. */
class AnimationStepLambda(@JvmField val kind: Byte) : (Float, Float) -> Unit {
    lateinit var collector: FlowCollectorRef
    lateinit var state: FlowState
    lateinit var receiver: ScopeReceiver

    override fun invoke(value: Float, velocity: Float) {
        val delta = value - collector.value
        collector.value += state.adjust(receiver.scrollBy(state.adjust(delta)))
    }
}

/** The scrollable state a scrolling container drives. */
interface ScrollTarget : ScrollableState

/** The fling behaviour a scrolling container is given. */
interface FlingConfig : FlingBehavior

/** How a scrolling container brings a child into view. */
@OptIn(ExperimentalFoundationApi::class)
interface BringIntoViewConfig : BringIntoViewSpec

/** A node that reads composition locals. */
interface LocalReader : CompositionLocalConsumerModifierNode

/** A node told when the reads it observed change; onBindingChanged is its onObservedReadsChanged. */
interface ReadObserverNode : ObserverModifierNode {
    fun onBindingChanged()

    override fun onObservedReadsChanged() = onBindingChanged()
}

/** A node a DelegatingUiNode adds as its delegate (NodeHolder). */
interface NodeDelegate

/** What a scrolling container reads from BindingLocals.current to make its overscroll effect. */
interface LocalDataSource

object BindingLocals {
    @JvmField
    val current: ProvidableCompositionLocal<LocalDataSource?> = staticCompositionLocalOf { null }
}

/** The observed read of a scrolling container (kind 24): its current LocalDataSource. */
class ReadLocalAction(@JvmField val kind: Byte) : () -> Unit {
    @JvmField
    var owner: DirectionAwareNode? = null

    override fun invoke() {
        val node = owner!!
        node.modifierBinding = LocalReads.currentValueOf(node, BindingLocals.current) as LocalDataSource?
    }
}

/** The scrollable node a scrolling container delegates to: it keeps the eight settings it is given. */
class ScrollableLayer(
    remembered: RememberedValue?, fling: FlingConfig?, interactions: SuspendConsumer?, orientation: Orientation?,
    state: ScrollTarget?, bringIntoView: BringIntoViewConfig?, enabled: Boolean, reverse: Boolean
) : ModifierNodeBase() {
    @JvmField var settings: List<Any?> = emptyList()

    init {
        update(remembered, fling, interactions, orientation, state, bringIntoView, enabled, reverse)
    }

    fun update(
        remembered: RememberedValue?, fling: FlingConfig?, interactions: SuspendConsumer?, orientation: Orientation?,
        state: ScrollTarget?, bringIntoView: BringIntoViewConfig?, enabled: Boolean, reverse: Boolean
    ) {
        settings = listOf(remembered, fling, interactions, orientation, state, bringIntoView, enabled, reverse)
    }
}

/** The element of a modifier node, as the decompiled elements extend it. */
abstract class ModifierNodeElement : androidx.compose.ui.node.ModifierNodeElement<Modifier.Node>()

/** The motion duration scale a scroll animation runs with when none is given: unscaled. */
class DefaultClock : MotionDurationScale {
    override val scaleFactor: Float
        get() = 1f
}

/** A merged lambda of the scrolling code, told apart by its kind. */
class Scheduler(@JvmField val kind: Byte)

/** A shared instance of the scrolling code. */
class SessionFactory

/** The scope of a mouse-wheel scroll: the scrolling logic it dispatches through. */
class WheelScrollScope(@JvmField val logic: FlowState)

/** The running job that receives mouse-wheel events. */
typealias Cancellable = Job

/** A mouse-wheel delta and when it came; a sum keeps the later time. */
data class ScrollDelta(val value: Offset, val timeMillis: Long) {
    operator fun plus(other: ScrollDelta) = ScrollDelta(value + other.value, maxOf(timeMillis, other.timeMillis))
}

object Button {
    /** A scroll delta too small to move by. */
    fun isNearZero(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f

    @JvmStatic
    fun lazyColumn(
        changed: Int, defaults: Int, state: Any?, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        content: (Any?) -> Any?, composer: Any?, flingBehavior: Any?, modifier: Modifier?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, userScrollEnabled: Boolean,
    ) = Saveables.lazyColumn(changed, defaults, state, reverseLayout, verticalArrangement, horizontalAlignment, content, composer, flingBehavior,
        modifier, contentPadding, userScrollEnabled)
}

/** The velocity trackers of a mouse-wheel scroll, one an axis. */
class WheelVelocityTracker {
    val x = VelocityTracker1D(isDataDifferential = true)
    val y = VelocityTracker1D(isDataDifferential = true)
}

fun VelocityTracker1D.addDataPoint(dataPoint: Float, timeMillis: Long) = addDataPoint(timeMillis, dataPoint)

/** Mouse-wheel scrolling on a scrolling logic; scroll runs a block as one user scroll. */
abstract class WheelScrollLogic(
    @JvmField val scrollingLogic: FlowState,
    @JvmField val onScrollStopped: suspend (Velocity) -> Unit,
    @JvmField var density: DensityRef
) {
    val velocityTracker = WheelVelocityTracker()
    var isScrolling = false

    suspend fun scroll(block: suspend WheelScrollScope.() -> Unit) {
        isScrolling = true
        try {
            scrollingLogic.source.scroll(MutatePriority.UserInput) {
                scrollingLogic.scrollScope = this
                WheelScrollScope(scrollingLogic).block()
            }
        } finally {
            isScrolling = false
        }
    }
}

/** The packed value of real Constraints, which ui-unit publishes to its inline code only. */
fun packedValue(constraints: Constraints): Long = constraints.value

/** A layout modifier measuring one child with packed constraints. */
interface LayoutModifier2 {
    fun measure(resolver: Resolver, measurable: Measurable2, constraints: Long): MeasureResult2
}

/** Kind 2: places a vertical scroller's child scrolled up by its offset, kept within the child's overflow. */
class LayoutModifierNode2(@JvmField val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    @JvmField var modifier: VerticalScrollModifier? = null
    @JvmField var child: MeasuredChild? = null
    @JvmField var height: Int = 0

    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        val placed = child!!
        val offset = modifier!!.scrollerPosition.offset.coerceIn(0f, maxOf(0, placed.height - height).toFloat())
        placed.placeable.placeRelative(0, -offset.roundToInt())
    }
}

/** The scope a PositionSeekJob scrolls in. */
typealias ScrollReceiver = WheelScrollScope

/** A value a running scroll and its callbacks share and replace. */
class ValueRef {
    @JvmField
    var value: Any? = null
}

/** A flag a running scroll and its callbacks share. */
class FlagRef {
    @JvmField
    var value: Boolean = false
}

/** The animation state of a wheel scroll: valueState is the real AnimationState, whose value it animates. */
class TrackState(@JvmField val valueState: AnimationState<Float, AnimationVector1D>)

object Easings {
    @JvmField
    val standard: Easing = LinearEasing
}

object AnimationSpecs {
    /** A tween of durationMillis with easing; bit 1 of mask is its default (zero) delay. */
    fun durationSpec(durationMillis: Int, mask: Int, easing: Easing): FiniteAnimationSpec<Float> =
        tween(durationMillis, easing = easing)
}

object Animations {
    /** Animates state's value to target with spec, continuing its velocity, calling onFrame each frame. */
    suspend fun runAnimation(state: TrackState, target: Float, spec: FiniteAnimationSpec<Float>, onFrame: AnimationScope<Float, AnimationVector1D>.() -> Unit) {
        state.valueState.animateTo(target, spec, sequentialAnimation = true, block = onFrame)
    }
}

/** The state a wheel scroll continues from, with its value replaced. */
fun StateUtils.withValue(state: TrackState, value: Float): TrackState = TrackState(state.valueState.copy(value = value))

fun StateUtils.roundToInt(value: Float): Int = value.roundToInt()

/** Scrolls the scope by delta and returns what it consumed (the wheel scroll's scrollBy). */
internal fun ScrollFlingHandler.scrollOffsetToPixels(scope: ScrollReceiver, delta: Float): Float = scrollBy(scope, delta)

/**
 * Waits up to timeoutMillis for the next wheel delta; one that comes is kept in lastDelta, becomes the new target
 * and restarts the animation state. True when that target is worth scrolling.
 */
internal suspend fun ScrollFlingHandler.runFling(
    lastDelta: ValueRef, target: FlowCollectorRef, logic: FlowState, progress: ValueRef, timeoutMillis: Long
): Boolean {
    if (timeoutMillis < 0L) return false
    val next = withTimeoutOrNull(timeoutMillis) { channel.receive() } ?: return false
    velocityTracker.x.addDataPoint(next.value.x, next.timeMillis)
    velocityTracker.y.addDataPoint(next.value.y, next.timeMillis)
    lastDelta.value = next
    target.value = logic.toFloat(logic.reverseOffset(next.value))
    progress.value = TrackState(AnimationState(0f))
    return !Button.isNearZero(target.value)
}

/** Kind 4: after a frame, takes the queued wheel deltas into the target; true (stop this animation) when any came. */
internal class SeekStepCallback(@JvmField val kind: Int) : (Float) -> Boolean {
    lateinit var handler: ScrollFlingHandler
    lateinit var stateRef: ValueRef
    lateinit var targetRef: FlowCollectorRef
    lateinit var scrollLogic: FlowState
    lateinit var continueFlag: FlagRef

    override fun invoke(lastValue: Float): Boolean {
        val next = ScrollFlingHandler.sumPending(handler.channel) ?: return false
        handler.velocityTracker.x.addDataPoint(next.value.x, next.timeMillis)
        handler.velocityTracker.y.addDataPoint(next.value.y, next.timeMillis)
        stateRef.value = next
        targetRef.value += scrollLogic.toFloat(scrollLogic.reverseOffset(next.value))
        continueFlag.value = !Button.isNearZero(targetRef.value - lastValue)
        return true
    }
}

/** Kind 12: scrolls by each frame's change; stops the animation when the scroll is not all taken or onStep says so. */
internal class AnimationFrameCallback(@JvmField val kind: Int) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    lateinit var lastValue: FlowCollectorRef
    lateinit var handler: ScrollFlingHandler
    lateinit var scope: ScrollReceiver
    lateinit var onStep: SeekStepCallback

    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        val delta = frame.value - lastValue.value
        if (!Button.isNearZero(delta)) {
            val consumed = handler.scrollBy(scope, delta)
            if (!Button.isNearZero(delta - consumed)) {
                frame.cancelAnimation()
                return
            }
            lastValue.value += delta
        }
        if (onStep(lastValue.value)) frame.cancelAnimation()
    }
}
