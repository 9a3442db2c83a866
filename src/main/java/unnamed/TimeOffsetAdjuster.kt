/*
 * Gets the dispatcher from playerEngine each time the job is invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Velocity

// Dispatches the offset once, as the first or the second argument depending on skipBackward.
class TimeOffsetAdjuster(
    val skipBackward: Boolean,
    val playerEngine: OffsetHolder,
    val delayMs: Long
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(coroutineScope: TaskScope) {
        val engine = playerEngine.dispatcher
        // When skipBackward is false, delayMs goes in the second slot, so 500 gives (0, 500). When
        // it is true, the call is (500, 0).
        if (!skipBackward) {
            engine.dispatchPostFling(Velocity(0L), Velocity(delayMs))
        } else {
            engine.dispatchPostFling(Velocity(delayMs), Velocity(0L))
        }
    }
}
