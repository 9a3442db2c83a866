/*
 * Names under which the first commit's copies of AndroidX activity and lifecycle internals (ReportFragment's
 * dispatch, LiveData's postValue, SafeIterableMap's iterator, lifecycle listeners) refer to the library: each
 * is the real type or hands on to it. The app runs the real lifecycle and LiveData, not the copies.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** A listener told of its owner's start, stop and destroy: a DefaultLifecycleObserver without the owner. */
interface LifecycleCallback : DefaultLifecycleObserver {
    fun onStart()

    fun onStop()

    fun onDestroy()

    override fun onStart(owner: LifecycleOwner) = onStart()

    override fun onStop(owner: LifecycleOwner) = onStop()

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}

/** What a lifecycle listener refreshes when its owner stops or goes. */
fun interface RefreshTarget {
    fun refresh()
}

/** An activity that is a LifecycleOwner whose lifecycle is a registry (StateOwner) that events are handed to. */
interface LifecycleHost : LifecycleOwner {
    override val lifecycle: StateOwner
}

/*
 * SafeIterableMap's entries, its head and its remove-observer are package-private in arch core, so the
 * copy's iterator walks these: an entry linked both ways, the map's first entry, and the observer told
 * of an entry's removal.
 */
class LinkedEntry {
    @JvmField var next: LinkedEntry? = null
    @JvmField var previous: LinkedEntry? = null
}

class LinkedEntryMap {
    @JvmField var start: LinkedEntry? = null
}

abstract class EntryRemovalObserver {
    abstract fun onNodeRemoved(node: LinkedEntry)
}

/** The task a LiveValue posts to the main thread to publish its pending value. */
fun interface ValueRunnable : Runnable

/**
 * A real LiveData whose postValue the copy (MainThreadValue) writes itself: the pending value under
 * dataLock, NOT_SET while none waits, and the task that sets the latest pending value on the main thread.
 */
open class LiveValue : LiveData<Any?> {
    constructor(value: Any?) : super(value)

    constructor() : super()

    @JvmField val dataLock = Any()

    @JvmField @Volatile var pendingData: Any? = NOT_SET

    @JvmField val postValueTask = ValueRunnable {
        val value = synchronized(dataLock) { pendingData.also { pendingData = NOT_SET } }
        setValue(value)
    }

    companion object {
        @JvmField val NOT_SET = Any()
    }
}
