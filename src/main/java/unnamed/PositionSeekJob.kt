/*
 * Moves the slider value toward the value in targetRef in a loop, running inside the scroll scope
 * it is invoked with. A small gap is closed with one scroll call. A larger gap moves one trackSize
 * step per pass, and each step is followed by an animation whose length depends on the distance
 * still left. Each pass ends by asking flingBehavior.runFling whether to go round again, and the
 * animation's step callback shares the same shouldContinue flag. progressRef holds the TrackState
 * that each step replaces.
 */
package unnamed

// Smoothly scrolls the slider state toward a target position.
internal class PositionSeekJob(
    val targetRef: FlowCollectorRef,
    val progressRef: ValueRef,
    val trackStateRef: ValueRef,
    val trackSize: Float,
    val flingBehavior: ScrollFlingHandler,
    val velocityScale: Float,
    val updateSignal: FlowState
) : suspend (ScrollReceiver) -> Unit {

    override suspend fun invoke(scrollScope: ScrollReceiver) {
        // The flag is a FlagRef and not a local Boolean because it is handed to stepCallback as
        // continueFlag, and the loop reads it again after the animation.
        val shouldContinue = FlagRef()
        shouldContinue.value = true
        while (shouldContinue.value) {
            // The flag is cleared at the start of every pass, so the loop stops unless runFling or
            // the animation path sets it again.
            shouldContinue.value = false
            val current = ((progressRef.value as TrackState).valueState.value as Number).toFloat()
            val target = targetRef.value
            // Recomputed on every pass from the stored value and the current target, so a target
            // that moves between passes is picked up.
            val delta = target - current

            val deltaMagnitude = Math.abs(delta)

            // Example: with trackSize 10, a gap of 4 is scrolled in one call, while a gap of -25
            // first takes a step of -10.
            if (deltaMagnitude < trackSize) {
                flingBehavior.scrollOffsetToPixels(scrollScope, delta)
                // Close enough: wait briefly for the target to move again.
                shouldContinue.value = flingBehavior.runFling(
                    trackStateRef, targetRef, updateSignal, progressRef, 50L
                )
            } else {
                // The step always has the full trackSize length, with the sign of delta, so each
                // large-gap pass moves by exactly one track unit.
                val step = Math.signum(delta) * trackSize
                flingBehavior.scrollOffsetToPixels(scrollScope, step)

                val previousState = progressRef.value as TrackState
                // The stored value moves by the whole step before the animation runs, so the
                // remaining distance below is measured from the stepped value.
                val updatedState = StateUtils.withValue(
                    previousState,
                    (previousState.valueState.value as Number).toFloat() + step
                )
                progressRef.value = updatedState

                val remaining = Math.abs(targetRef.value - (updatedState.valueState.value as Number).toFloat())
                // The duration is the remaining distance divided by velocityScale, capped at 100.
                // For example, remaining 300 with velocityScale 2 gives 150, which is clamped to
                // 100.
                var delayMs = StateUtils.roundToInt(remaining / velocityScale)
                if (delayMs > 100) {
                    delayMs = 100
                }

                val animatedState = progressRef.value as TrackState
                val endValue = targetRef.value
                val stepCallback = SeekStepCallback(4)
                stepCallback.handler = flingBehavior
                stepCallback.stateRef = trackStateRef
                stepCallback.targetRef = targetRef
                stepCallback.scrollLogic = updateSignal
                stepCallback.continueFlag = shouldContinue

                val lastValue = FlowCollectorRef()
                lastValue.value = (animatedState.valueState.value as Number).toFloat()
                val spec = AnimationSpecs.durationSpec(delayMs, 2, Easings.standard)
                val frameCallback = AnimationFrameCallback(12)
                frameCallback.lastValue = lastValue
                frameCallback.handler = flingBehavior
                frameCallback.scope = scrollScope
                frameCallback.onStep = stepCallback
                // The animation starts at the stepped state and ends at the target read after the
                // step; frameCallback starts tracking from lastValue.
                Animations.runAnimation(animatedState, endValue, spec, frameCallback)

                // Wait for the rest of the 50 ms window unless the animation asked to go on.
                if (!shouldContinue.value) {
                    // This waits for what is left of 50 ms after an animation of delayMs, so 30 ms
                    // of animation leaves 20.
                    shouldContinue.value = flingBehavior.runFling(
                        trackStateRef, targetRef, updateSignal, progressRef, 50L - delayMs
                    )
                }
            }
        }
    }
}
