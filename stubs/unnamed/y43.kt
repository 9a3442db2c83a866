/*
 * Stands in for the Kotlin standard library's Result as a boxed value under its decompiled name: L holds
 * the value, or the failure (x43, kotlin.Result.Failure) with the error, which b takes out (exceptionOrNull,
 * also as ResultHelper.exceptionOrNull).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

class y43(@JvmField val L: Any?) {
    companion object {
        @JvmStatic
        fun b(value: Any?): Throwable? = (value as? kotlin.Result.Failure)?.exception
    }
}

object ResultHelper {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = y43.b(value)
}
