/*
 * Stands in for kotlinx.coroutines' DefaultDelay, under the name AppHelpers.kt reads it by: a is the Delay
 * a coroutine uses when its dispatcher does not schedule delays itself (kotlinx's own default executor).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.Delay

object wl0 {
    @JvmField
    val a: Delay = kotlinx.coroutines.DefaultDelay
}
