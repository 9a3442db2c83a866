/*
 * Stands in for Compose UI's TextAlign.box-impl under the names the decompiled composables box an
 * alignment by (of, box): the real TextAlign of that value (1 left, 2 right, 3 center, 4 justify, 5 start,
 * 6 end).
 */
package unnamed

object TextAlignment {
    @JvmStatic
    fun of(value: Int): Any = textAlignOf(value)

    @JvmStatic
    fun box(value: Int): Any = textAlignOf(value)
}
