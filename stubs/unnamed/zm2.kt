/*
 * Stands in for the Kotlin standard library's Pair under the name the decompiled code constructs: it
 * holds a real Pair, reads its parts as L (first) and M (second), and compares, hashes and prints as
 * that Pair does, so two zm2 of equal parts are equal.
 */
package unnamed

class zm2(first: Any?, second: Any?) : java.io.Serializable {
    @JvmField val real: Pair<Any?, Any?> = Pair(first, second)

    val L: Any? get() = real.first
    val M: Any? get() = real.second

    override fun equals(other: Any?): Boolean = other is zm2 && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
