/*
 * Defers one animateTo call into a suspending lambda that runs it, when invoked, inside a fresh
 * coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/** Builds a job that animates [target] from [from] to [to] inside its own coroutine scope. */
internal fun floatAnimationJob(
    from: Any?,
    to: Any?,
    target: AnimationTarget,
    spec: MotionSpec,
    velocity: Float,
): suspend () -> Unit = {
    coroutineScope {
        target.animateTo(from, to, spec, velocity)
    }
}
