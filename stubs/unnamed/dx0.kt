/*
 * Stands in for the Kotlin standard library's EnumEntriesList under the name AppHelpers.kt creates it by:
 * the read-only list of an enum's constants, over the array kept in L (not copied).
 */
package unnamed

class dx0 : AbstractList<Enum<*>>(), java.io.Serializable {
    @JvmField
    var L: Array<Enum<*>> = emptyArray()

    override val size: Int get() = L.size

    override fun get(index: Int): Enum<*> = L[index]

    override fun contains(element: Enum<*>): Boolean = L.getOrNull(element.ordinal) === element

    override fun indexOf(element: Enum<*>): Int = if (contains(element)) element.ordinal else -1

    override fun lastIndexOf(element: Enum<*>): Int = indexOf(element)
}
