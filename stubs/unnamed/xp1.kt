/*
 * Stands in for OkHttp's RequestBody under the name ByteArrayPayload extends: writeTo, contentLength
 * and contentType hand on to the code's G, m and n, with the sink and the media type wrapped as xw and d42.
 * Its static b is material3's RadioButton, as ProfileItemContent's row marks its selection.
 */
package unnamed

import androidx.compose.material3.RadioButton
import okio.BufferedSink

abstract class xp1 : okhttp3.RequestBody() {
    abstract fun G(sink: xw)

    abstract fun m(): Long

    abstract fun n(): d42?

    override fun writeTo(sink: BufferedSink) = G(xw(sink))

    override fun contentLength(): Long = m()

    override fun contentType(): okhttp3.MediaType? = n()?.mediaType

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun b(selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Any?, changed: Int, defaults: Int) =
            composeWith(composer) { RadioButton(selected, onClick as (() -> Unit)?, enabled = defaults and 8 != 0 || enabled) }
    }
}
