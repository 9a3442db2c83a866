/*
 * Stands in for Compose UI's precondition failure under the name the decompiled code calls it by: b throws
 * the IllegalStateException of a failed precondition with the given message.
 */
package unnamed

object oi1 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
