/*
 * Stands in for Compose's InlineClassHelper under the name AppHelpers.kt calls: c throws the
 * IllegalStateException of a failed precondition with the given message.
 */
package unnamed

object ri1 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
