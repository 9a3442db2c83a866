/*
 * Stands in for kotlin.Result's boxing as the decompiled code calls it: a raw outcome (a value, or
 * a failure as ResultUtils.createFailure makes it) becomes a boxed kotlin.Result.
 */
package unnamed

object ResultValue {
    @JvmStatic
    fun box(outcome: Any?): Any = runCatching {
        ResultUtils.throwOnFailure(outcome)
        outcome
    }
}
