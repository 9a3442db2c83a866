/*
 * Emits lifecycle commands to the collector, with the branch chosen by caseIndex.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand as LifecycleEvent

// Emits START while there are subscribers; otherwise stops and then resets the replay cache.
suspend fun runLifecycleLoop(collector: CommandCollector, caseIndex: Int) {
    // Any positive index emits only START, while zero or negative goes to the stop path.
    if (caseIndex > 0) {
        collector.emit(LifecycleEvent.START)
    } else {
        delayIfPositive(0)
        collector.emit(LifecycleEvent.STOP)
        // The reset command is emitted only after this call returns.
        delayIfPositive(Long.MAX_VALUE)
        collector.emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
