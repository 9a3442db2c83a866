/*
 * The standard library's empty list (kotlin.collections.EmptyList) under the name ListLoadContinuation
 * reads it by.
 */
package unnamed

object ListDefaults {
    @JvmField
    val initial: List<Nothing> = emptyList()
}
