/*
 * Stands in for the Kotlin standard library's listOf of several elements under the name the decompiled
 * code calls it by (I).
 */
package unnamed

object l03 {
    @JvmStatic
    fun I(vararg elements: Any?): List<Any?> = listOf(*elements)
}
