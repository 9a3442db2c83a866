/*
 * Stands in for CameraX's camera provider as the QR scan loads it (ProcessCameraProvider.getInstance under
 * the decompiled names: ReaderHolder keeps the one loading, ReaderLoader runs ReaderFactory's set-up,
 * ScanHandler kind 6 and ScanResultMapper map it to the provider). There is no camera here: bind keeps the
 * scan's frame analyzer, which no frame reaches.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ScanCamera(@JvmField val context: Context) {
    @Volatile private var analyzer: ((Bitmap) -> Unit)? = null

    fun bind(host: ScanHost, analyzer: (Bitmap) -> Unit) {
        this.analyzer = analyzer
    }

    fun unbind() {
        analyzer = null
    }
}

object ReaderHolder {
    @JvmField val lock = Any()
    @JvmField var instance: ScanLoader? = null
}

class ReaderFactory(@JvmField val context: Context)

/** Kind 9: the provider's set-up, run once by the holder's loading. */
class ReaderLoader(kind: Byte) : CapturedLambda(kind) {
    fun invoke(): Any? = second as ReaderFactory
}

/** Kind 6: the loaded set-up as the provider. */
class ScanHandler(@JvmField val context: Context, @JvmField val kind: Byte) {
    fun invoke(loaded: Any?): ScanCamera = ScanCamera((loaded as ReaderFactory).context)
}

class ScanResultMapper(kind: Byte) : CapturedLambda(kind) {
    fun invoke(loaded: Any?): Any? = (first as ScanHandler).invoke(loaded)
}
