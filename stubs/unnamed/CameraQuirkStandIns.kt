/*
 * Stand-ins for the CameraX pieces (androidx.camera:camera-camera2 and camera-core, not served here) that
 * AppHelpers.kt's createCameraQuirks reads, under the names it uses: y10 the camera's characteristics
 * (CameraCharacteristicsCompat: a reads one key, b the stream configuration map), iz2 the quirk settings
 * (QuirkSettings with its default behaviour: a quirk is enabled exactly when the device has it), jz2 the
 * holder of the settings in force (QuirkSettingsHolder.DEFAULT as c, its observable a keeping the value in
 * O), fn the error an observable may hold instead of a value (ErrorWrapper), ya1 the list of quirks found
 * (Quirks; r lists their class names) and jr1 CameraX's Logger (E the level check, Log.isLoggable; m an
 * error message).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Log
import java.util.concurrent.atomic.AtomicReference

class y10(private val characteristics: CameraCharacteristics) {
    fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)

    fun b(): StreamConfigurationMap? = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
}

class iz2 {
    fun a(quirkClass: Class<*>, enabledWhenDeviceHasQuirk: Boolean): Boolean = enabledWhenDeviceHasQuirk
}

class jz2 {
    @JvmField
    val a: Observable = Observable()

    /** The observable value: the settings in force, or an fn when it failed. */
    class Observable {
        @JvmField
        val O: AtomicReference<Any?> = AtomicReference(iz2())
    }

    companion object {
        @JvmField
        val c: jz2 = jz2()
    }
}

class fn(@JvmField val error: Throwable)

class ya1(quirks: List<Any?>) {
    @JvmField
    val quirks: List<Any?> = ArrayList(quirks)

    companion object {
        @JvmStatic
        fun r(quirks: ya1): String = quirks.quirks.joinToString(" | ") { it!!.javaClass.simpleName }
    }
}

/** Also a shape's outline, with its bounds (SuspendBlockAction case 14). */
open class jr1 {
    open fun getBounds(): Bounds? = null

    companion object {
        /** The search icon in its filled form (ToolbarLambda's search action while the search is closed). */
        @JvmStatic
        fun z(): jg1 = jg1(Icons.Filled.Search)

        @JvmStatic
        fun E(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)

        @JvmStatic
        fun m(tag: String, message: String) {
            Log.e(tag, message)
        }

        @JvmStatic
        fun P(tag: String, message: String, throwable: Throwable?) {
            Log.w(tag, message, throwable)
        }
    }
}
