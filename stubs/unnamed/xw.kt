/* Stands in for okio's BufferedSink under the name a request body writes to: J writes the first length bytes. */
package unnamed

class xw(private val sink: okio.BufferedSink) {
    fun J(length: Int, bytes: ByteArray) {
        sink.write(bytes, 0, length)
    }
}
