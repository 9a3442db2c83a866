/*
 * Stands in for the Kotlin standard library's ExposingBufferByteArrayOutputStream (the buffer readBytes
 * collects a file's unexpected tail in), under the name AppHelpers.kt creates: a ByteArrayOutputStream
 * whose c hands out its own buffer without copying it.
 */
package unnamed

import java.io.ByteArrayOutputStream

class qy0(size: Int) : ByteArrayOutputStream(size) {
    fun c(): ByteArray = buf
}
