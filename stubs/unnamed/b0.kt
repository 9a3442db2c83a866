/*
 * Stands in for the Kotlin standard library's array iterator (kotlin.jvm.internal.ArrayIterator) under the
 * name AppHelpers.kt creates it by (with the byte it gives every merged class): it walks the array kept in
 * N, without copying it, and throws NoSuchElementException past the end.
 */
package unnamed

class b0(@JvmField val kind: Byte) : Iterator<Any?> {
    @JvmField
    var N: Array<Any?> = emptyArray()

    private var index = 0

    override fun hasNext(): Boolean = index < N.size

    override fun next(): Any? {
        if (index >= N.size) {
            throw NoSuchElementException(index.toString())
        }
        return N[index++]
    }
}
