/*
 * One of the decompiled code's names for a suspending function of one value, called with the value and
 * the caller's continuation (the shape of a flow collector's emit): it returns the result, or
 * COROUTINE_SUSPENDED when it suspended.
 */
package unnamed

fun interface Callback {
    operator fun invoke(value: Any?, continuation: Resumable): Any?

    /** The value of a callback that is also an int state (a screen's reload counter, see HashUtils.rememberIntState). */
    fun intValue(): Int = (this as androidx.compose.runtime.IntState).intValue

    /** The same counter, read and set (a new value reloads the screen that keys on it). */
    var count: Int
        get() = intValue()
        set(value) {
            (this as androidx.compose.runtime.MutableIntState).intValue = value
        }

    /** Sets the same int state to value (IndexedActionRunnable hands it an item's index). */
    fun call(value: Int) {
        count = value
    }

    /** The same, called as a function of the int (SeasonLoader's total and page counters). */
    operator fun invoke(value: Int) = call(value)
}

/** SeasonLoader's name for a Callback that is an int state. */
typealias Call = Callback
