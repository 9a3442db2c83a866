/*
 * Turns mouse-wheel pointer events into queued scroll deltas and plays them back as one scroll
 * that keeps absorbing new deltas until the input pauses. onScroll converts each event into a
 * pixel offset and sends it into channel when the content can move in that direction.
 * flingWithDelay takes one delta plus everything already queued, applies it through scrollBy
 * inside a single scroll session, and waits briefly for more. viewConfig, channel and cancellable
 * are lateinit and must be set before use. When scrolling ends, onScrollStopped receives a
 * velocity from the tracked deltas or one estimated from the distance left.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

internal class ScrollFlingHandler(
    scrollingLogic: FlowState,
    onScrollStopped: suspend (Velocity) -> Unit,
    density: DensityRef
) : WheelScrollLogic(scrollingLogic, onScrollStopped, density) {
    lateinit var viewConfig: CameraCharacteristicsHolder
    lateinit var channel: Channel<ScrollDelta>
    lateinit var cancellable: Cancellable

    /**
     * Dispatches delta through the scope's logic and returns the amount consumed along the scroll
     * axis, so the caller can subtract it and keep the unconsumed remainder.
     */
    fun scrollBy(scope: WheelScrollScope, delta: Float): Float {
        val logic = scrollingLogic
        val offset = logic.toOffset(logic.reverseDelta(delta))
        val scopeLogic = scope.logic
        return logic.axisValue(logic.reverseOffset(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1)))
    }

    suspend fun flingWithDelay(
        scrollParams: FlowState,
        velocity: ScrollDelta,
        releaseDelayPx: Float,
        predictiveDelayPx: Float
    ) {
        val tracker = velocityTracker
        var remainingFling = velocity
        tracker.x.addDataPoint(velocity.value.x, velocity.timeMillis)
        tracker.y.addDataPoint(velocity.value.y, velocity.timeMillis)
        // Deltas that arrived while this one was waiting are merged in, so a burst of wheel ticks
        // becomes a single target.
        val pending = sumPending(channel)
        if (pending != null) {
            tracker.x.addDataPoint(pending.value.x, pending.timeMillis)
            tracker.y.addDataPoint(pending.value.y, pending.timeMillis)
            remainingFling = remainingFling + pending
        }
        var currentTarget = scrollParams.axisValue(scrollParams.reverseOffset(remainingFling.value))
        // With nothing to scroll, the method returns without opening a scroll session or calling
        // onScrollStopped.
        if (Button.isNearZero(currentTarget)) return
        var animationState = AnimationState(0f)

        // Waits up to timeoutMillis for the next wheel delta and retargets the scroll to it.
        suspend fun waitNextDelta(timeoutMillis: Long): Boolean {
            // releaseDelayPx arrives here as the timeout in milliseconds; a negative value ends
            // the loop at once.
            if (timeoutMillis < 0L) return false
            val next = withTimeoutOrNull(timeoutMillis) { channel.receive() }
            return if (next != null) {
                val time = next.timeMillis
                val value = next.value
                remainingFling = remainingFling.copy(value = value, timeMillis = time)
                currentTarget = scrollParams.toFloat(scrollParams.reverseOffset(value))
                animationState = AnimationState(0f)
                velocityTracker.x.addDataPoint(value.x, time)
                velocityTracker.y.addDataPoint(value.y, time)
                !Button.isNearZero(currentTarget)
            } else {
                false
            }
        }

        scroll {
            do {
                // Each pass scrolls by what is left and keeps the unconsumed part. waitNextDelta
                // is reached only once the target has been consumed, and the loop ends when part
                // of the target is left unconsumed or no delta arrives in time.
                currentTarget -= scrollBy(this, currentTarget)
            } while (Button.isNearZero(currentTarget) && waitNextDelta(releaseDelayPx.toLong()))
        }

        var stopVelocity = Velocity(
            tracker.x.calculateVelocity(Float.MAX_VALUE),
            tracker.y.calculateVelocity(Float.MAX_VALUE)
        )
        // Nothing was tracked: derive a velocity from the distance still left to scroll.
        if (stopVelocity == Velocity.Zero) {
            // Example: with 250 px left and predictiveDelayPx of 5, speed is min(2.5, 5) = 2.5, so
            // the axis velocity is reverseDelta of the sign times 2500. It goes on x for
            // horizontal scrolling and on y otherwise.
            val speed = min(abs(currentTarget) / 100.0f, predictiveDelayPx)
            val axisVelocity = scrollParams.reverseDelta(sign(currentTarget)) * speed * 1000.0f
            stopVelocity = if (axisVelocity == 0.0f) {
                Velocity.Zero
            } else if (scrollParams.orientation == Orientation.Horizontal) {
                Velocity(axisVelocity, 0.0f)
            } else {
                Velocity(0.0f, axisVelocity)
            }
        }
        onScrollStopped(stopVelocity)
    }

    fun onScroll(event: PointerEvent): Boolean {
        val configuration: ViewConfiguration = viewConfig.viewConfiguration
        // The scroll factors are negated, so a wheel y of 1 with a scaled vertical factor of 64
        // gives a y offset of -64.
        val scrollFactorY = -configuration.scaledVerticalScrollFactor
        val scrollFactorX = -configuration.scaledHorizontalScrollFactor
        val changes = event.changes
        var movement = Offset.Zero
        for (i in 0 until changes.size) {
            movement += changes[i].scrollDelta
        }
        val x = movement.x * scrollFactorX
        val y = movement.y * scrollFactorY
        val movementRef = Offset(x, y)

        val logic = scrollingLogic
        val axisMovement = logic.toFloat(logic.reverseOffset(movementRef))
        var canScroll = false
        // A zero axis movement leaves canScroll false, so it never queues a delta.
        if (axisMovement != 0.0f) {
            val state = logic.scrollableState
            canScroll = if (axisMovement > 0.0f) state.canScrollForward else state.canScrollBackward
        }
        if (canScroll) {
            // changes cannot be empty here, because an empty list gives zero movement and never
            // reaches this line. trySend never suspends and reports failure when the channel
            // cannot take the delta.
            return channel.trySend(ScrollDelta(movementRef, event.changes.first().uptimeMillis)).isSuccess
        }
        // When this event cannot scroll, the result depends on whether a scroll is already
        // running.
        return isScrolling
    }

    companion object {
        // Drains the deltas currently queued in the channel and adds them up.
        fun sumPending(channel: Channel<ScrollDelta>): ScrollDelta? {
            val receive = { channel.tryReceive().getOrNull() }
            var sum: ScrollDelta? = null
            // The sequence stops at the first failed tryReceive, so only deltas already queued are
            // taken and the call never suspends; when nothing is queued, the result is null.
            for (next in sequence { while (true) yield(receive() ?: break) }) {
                var delta = next
                if (sum != null) {
                    delta = sum + delta
                }
                sum = delta
            }
            return sum
        }
    }
}
