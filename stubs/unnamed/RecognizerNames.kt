/*
 * The values the first commit's two-stage recognizer (Recognizer, a copy of a foundation tap detector) reads:
 * plain types with only what it builds or calls. A sample's and a frame's timestamp is its position, an Offset
 * packed in a long (see ei2); the recognizer compares its drift with the touch slop.
 */
package unnamed

/** One input of a sample batch: recognized once taken, hasData while pressed, isStale once moved on. */
class Sample(@JvmField val timestamp: Long) {
    @JvmField var recognized = false
    @JvmField var hasData = false
    @JvmField var isStale = false
}

/** One input of a timed batch: down while pressed; activate marks it recognized. */
class Frame(@JvmField val timestamp: Long) {
    @JvmField var down = false
    private var recognized = false

    fun isRecognized(): Boolean = recognized

    fun activate() {
        recognized = true
    }
}

class SampleBatch(@JvmField val items: List<Sample>)

class TimedBatch(@JvmField val frames: List<Frame>)

/** What the recognizer is built with and does not read: how it is shown and its role. */
interface PhaseConfig

interface ClockSource

/** The recognizer's trace, made on its first traced update. */
class TraceHandle {
    @JvmField var owner: BaseRecognizer? = null
}

/** Sent to the interaction source when the recognizer is torn down with a subscription open. */
class UnsubscribeTask(@JvmField val subscription: Subscription) : androidx.compose.foundation.interaction.Interaction

object BatchUtils {
    /** A batch starts a recognition when its first frame is down, unrecognized if asked, and alone if asked. */
    @JvmStatic
    fun isEligible(batch: TimedBatch, unrecognizedOnly: Boolean, singleOnly: Boolean): Boolean {
        val first = batch.frames.firstOrNull() ?: return false
        return first.down && !(unrecognizedOnly && first.isRecognized()) && !(singleOnly && batch.frames.size > 1)
    }
}
