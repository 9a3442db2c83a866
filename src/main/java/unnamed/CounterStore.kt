/*
 * The view model CounterBinding reads (under the merged name SelectionState there): named counters kept by
 * its owner's stats holder, and the key being loaded.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class CounterStore {
    @JvmField val owner = Owner()
    @JvmField val loadingState = mutableStateOf<String?>(null)

    class Owner {
        @JvmField val statsHolder = Stats()
    }

    class Stats {
        @JvmField val counters = ConcurrentHashMap<String, AtomicLong>()
    }
}
