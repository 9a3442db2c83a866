/* Stands in for OkHttp's checkOffsetAndCount: offset and count must lie within an array of the given size. */
package unnamed

object ArrayBounds {
    @JvmStatic
    fun check(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) throw ArrayIndexOutOfBoundsException()
    }
}
