/*
 * Both methods return zero while delayMs is false. Because clock is lateinit, it must be set
 * before delayMs is turned on. delayMillis also returns 0 while clock.source is busy; otherwise it
 * passes responseInstant through clock's conversions.
 */
package unnamed

// While enabled, passes leftover movement and velocity on to the scroll logic and reports what it used.
class DelayedTimeSource : DelaySource {
    lateinit var clock: FlowState
    var delayMs: Boolean = false

    override fun delayMillis(
        scheduledSyncId: Int,
        requestInstant: Long,
        responseInstant: Long
    ): Long {
        if (!delayMs) {
            return 0L
        }

        val n = clock
        if (n.source.isScrollInProgress) {
            return 0L
        }
        val t = n.toAxis(responseInstant)
        val e = n.adjust(t)
        val time = n.source.dispatchRawDelta(e)
        val elapsedClockMs = n.adjust(time)
        return n.toResult(elapsedClockMs)
    }

    override suspend fun awaitDelay(requestInstant: Long, targetInstant: Long): PackedVector {
        if (!delayMs) {
            return PackedVector(0L)
        }

        val n = clock
        // No settling is awaited while the clock is already settling, so the full targetInstant is
        // returned.
        val awaitedElapsed =
            if (n.isSettling) PackedVector(0L) else n.settle(targetInstant)

        // The result is the target minus what settle reports, so a fully consumed target yields
        // zero.
        return PackedVector(targetInstant) - awaitedElapsed
    }
}
