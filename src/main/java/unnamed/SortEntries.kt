/*
 * The entries FocusAndBoundsComparator's list orders read, each with only the value it sorts by: a
 * position (order), a rank, a score, an on/off flag, a date, a selection time, a progress held as state
 * and a key.
 */
package unnamed

import androidx.compose.runtime.State
import java.time.Instant

class OrderedEntry(@JvmField val order: Int)

class RankedEntry(@JvmField val rank: Int)

class ScoredEntry(@JvmField val score: Int)

class ToggleEntry(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

class DatedEntry(@JvmField val date: Comparable<*>?)

class TabSelection(@JvmField val time: Instant?)

class ProgressEntry(@JvmField val progress: State<Float>)

class KeyedEntry(@JvmField val key: Comparable<*>?)
