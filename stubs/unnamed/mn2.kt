/*
 * One of the decompiled code's names for a Compose MutableLongState (a count or a time kept as a Long
 * state, e.g. the number of autobrr releases): of() makes one over the real mutableLongStateOf; i sets it.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

interface mn2 : MutableLongState {
    fun i(value: Long) {
        longValue = value
    }

    companion object {
        @JvmStatic
        fun of(value: Long): mn2 = object : mn2, MutableLongState by mutableLongStateOf(value) {}
    }
}
