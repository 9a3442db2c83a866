/*
 * The QR scan that ActionContinuation case 15 starts, as its call site builds it: once the camera provider
 * is loaded, ScanState binds a frame analyzer to the host; each frame is read on the scan's own executor with
 * the QR reader, and the first code found goes, on the main thread, to the callback. A failed load shows its
 * message in the state. ScanResult (kind 3) is the effect's end: it stops the scan, its executor and the
 * camera's binding.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import zxingcpp.BarcodeReader

fun interface ScanCallback {
    fun onScanned(text: String)
}

interface ScanHost

class ScanState : Runnable {
    @JvmField var stopped: AtomicBoolean? = null
    @JvmField var resultRef: ValueRef? = null
    @JvmField var executor: ExecutorService? = null
    @JvmField var future: FutureResult? = null
    @JvmField var callback: ScanCallback? = null
    @JvmField var reader: BarcodeReader? = null
    @JvmField var handled: AtomicBoolean? = null
    @JvmField var context: Context? = null
    @JvmField var state: StateHolder<Any?>? = null
    @JvmField var host: ScanHost? = null

    override fun run() {
        val stopped = stopped!!
        if (stopped.get()) return
        val camera = runCatching { future!!.get() as ScanCamera }.getOrElse {
            state!!.value = it.message ?: it.javaClass.simpleName
            return
        }
        resultRef!!.value = camera
        camera.bind(host!!) { frame ->
            try {
                executor!!.execute {
                    if (stopped.get() || handled!!.get()) return@execute
                    val text = reader!!.read(frame).firstOrNull()?.text ?: return@execute
                    if (handled!!.compareAndSet(false, true)) context!!.mainExecutor.execute { callback!!.onScanned(text) }
                }
            } catch (e: RejectedExecutionException) {
                // ScanResult shut the executor down before the camera was unbound: the frame is dropped.
            }
        }
    }
}

class ScanResult(kind: Byte) : CapturedLambda(kind), DisposableEffectResult {
    override fun dispose() {
        (first as AtomicBoolean).set(true)
        (second as ExecutorService).shutdown()
        ((third as ValueRef).value as ScanCamera?)?.unbind()
    }
}
