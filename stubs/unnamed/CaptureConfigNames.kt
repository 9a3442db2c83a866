/*
 * Names CaptureConfigBuilder (a first-commit copy of CameraX's SessionConfig.Builder) uses, as plain holders
 * with only the members it calls, each named after the CameraX type it holds the place of: config options
 * (OptionKey, OptionBundle, MutableOptions, CameraOptions for Camera2ImplConfig, RequestOptionsBuilder for its
 * builder, UseCaseOptions and PreviewOptions for use-case configs, TargetOptions), the session config
 * (EventRef, with its repeating CaptureRequestConfig and that config's CaptureRequestBuilder), the builder's
 * base (BaseCaptureConfig), output configs, and the no-op camera callbacks. CameraX is not served (see README);
 * nothing in the app makes these.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Rational

/**
 * Keys are equal when their ids are, whatever type of value they hold, while CameraX's
 * Config.Option also compares its value class.
 */
data class OptionKey(val id: String)

open class OptionBundle(@JvmField val values: Map<OptionKey, Any?>) {
    fun retrieve(key: OptionKey, default: Any?): Any? = if (values.containsKey(key)) values[key] else default

    companion object {
        @JvmField val EMPTY = OptionBundle(emptyMap())

        /**
         * The copy keeps the source map's insertion order, while CameraX's OptionsBundle lists its
         * options sorted by id.
         */
        @JvmStatic fun copyOf(options: OptionBundle) = OptionBundle(LinkedHashMap(options.values))
    }
}

class MutableOptions(private val entries: MutableMap<OptionKey, Any?>) : OptionBundle(entries) {
    /**
     * A later value simply replaces the earlier one under the key and no option priority is kept,
     * unlike CameraX's MutableOptionsBundle, which records a priority for each option.
     */
    fun insert(key: OptionKey, value: Any?) {
        entries[key] = value
    }

    companion object {
        @JvmStatic fun create() = MutableOptions(LinkedHashMap())

        @JvmStatic fun from(options: OptionBundle) = MutableOptions(LinkedHashMap(options.values))
    }
}

class CameraOptions(options: OptionBundle) : OptionBundle(options.values) {
    companion object {
        const val CAPTURE_REQUEST_PREFIX = "camera2.captureRequest.option."
        @JvmField val TEMPLATE_TYPE = OptionKey("camera2.captureRequest.templateType")
        @JvmField val DEVICE_CALLBACK = OptionKey("camera2.cameraDevice.stateCallback")
        @JvmField val SESSION_CALLBACK = OptionKey("camera2.cameraCaptureSession.stateCallback")
        @JvmField val CAPTURE_CALLBACK = OptionKey("camera2.cameraCaptureSession.captureCallback")
        @JvmField val PHYSICAL_CAMERA_ID = OptionKey("camera2.cameraCaptureSession.physicalCameraId")
        @JvmField val STREAM_USE_CASE = OptionKey("camera2.captureRequest.streamUseCase")

        @JvmStatic fun keyOf(key: CaptureRequest.Key<*>) = OptionKey(CAPTURE_REQUEST_PREFIX + key.name)
    }
}

/** The capture request options among a config's options. */
class RequestOptionsBuilder(private val options: MutableOptions) {
    fun build() = CameraOptions(OptionBundle.copyOf(options))

    companion object {
        @JvmStatic fun from(config: OptionBundle) =
            RequestOptionsBuilder(MutableOptions(config.values.filterKeys { it.id.startsWith(CameraOptions.CAPTURE_REQUEST_PREFIX) }.toMutableMap()))
    }
}

open class UseCaseOptions(values: Map<OptionKey, Any?>) : OptionBundle(values) {
    fun stabilizationMode(): Int = retrieve(VIDEO_STABILIZATION, 0) as Int

    companion object {
        @JvmField val SESSION_UNPACKER = OptionKey("camerax.core.useCase.sessionConfigUnpacker")
        @JvmField val DEFAULT_SESSION_CONFIG = OptionKey("camerax.core.useCase.defaultSessionConfig")
        @JvmField val PREVIEW_STABILIZATION = OptionKey("camerax.core.useCase.previewStabilizationMode")
        @JvmField val VIDEO_STABILIZATION = OptionKey("camerax.core.useCase.videoStabilizationMode")
    }
}

class PreviewOptions(values: Map<OptionKey, Any?>) : UseCaseOptions(values)

object TargetOptions {
    @JvmField val TARGET_NAME = OptionKey("camerax.core.target.name")
}

object PreviewRatios {
    @JvmField val DEFAULT = Rational(16, 9)
}

interface SessionUnpacker

interface DeferredSurface

interface DynamicRangeSpec

class OutputConfig(@JvmField val surface: DeferredSurface, @JvmField val dynamicRange: DynamicRangeSpec?, @JvmField val groupId: Int) {
    companion object {
        @JvmStatic fun builder(surface: DeferredSurface) = OutputConfigBuilder(surface)
    }
}

class OutputConfigBuilder(private val surface: DeferredSurface) {
    /**
     * Starts as null here, while CameraX's OutputConfig.builder sets SDR as the default dynamic
     * range.
     */
    @JvmField var dynamicRange: DynamicRangeSpec? = null
    @JvmField var groupId: Int = -1

    fun build() = OutputConfig(surface, dynamicRange, groupId)
}

class CaptureRequestConfig(@JvmField val surfaces: List<*>, @JvmField val options: OptionBundle, @JvmField val templateType: Int,
                           @JvmField val captureCallbacks: List<*>)

class CaptureRequestBuilder {
    @JvmField var templateType: Int = -1
    @JvmField var options: OptionBundle = MutableOptions.create()
    @JvmField val surfaces: MutableSet<Any?> = HashSet()
    private val callbacks = ArrayList<Any?>()

    fun addCallback(callback: Any?) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun addCallbacks(list: List<*>) = list.forEach(::addCallback)

    /**
     * Each added value overwrites the one under its key, while CameraX's addImplementationOptions
     * merges a MultiValueSet into the one it already holds.
     */
    fun addOptions(added: OptionBundle) = added.values.forEach { (key, value) -> (options as MutableOptions).insert(key, value) }

    fun build() = CaptureRequestConfig(ArrayList(surfaces), OptionBundle.copyOf(options), templateType, ArrayList(callbacks))
}

/** A camera session's config (SessionConfig), which camera state observers also receive as their event. */
class EventRef(@JvmField val outputs: List<*>, @JvmField val deviceCallbacks: List<*>, @JvmField val sessionCallbacks: List<*>,
               @JvmField val captureCallbacks: List<*>, @JvmField val repeating: CaptureRequestConfig, @JvmField val inputConfiguration: Any?,
               @JvmField val sessionType: Int, @JvmField val errorListener: Any?) {
    companion object {
        @JvmStatic fun emptyConfig() =
            EventRef(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), CaptureRequestBuilder().build(), null, 0, null)
    }
}

abstract class BaseCaptureConfig {
    @JvmField val outputs: MutableList<Any?> = ArrayList()
    @JvmField val deviceCallbacks: MutableList<Any?> = ArrayList()
    @JvmField val sessionCallbacks: MutableList<Any?> = ArrayList()
    @JvmField val captureCallbacks: MutableList<Any?> = ArrayList()
    @JvmField val requestBuilder = CaptureRequestBuilder()
    @JvmField var inputConfiguration: Any? = null
    @JvmField var sessionType: Int = 0
    @JvmField var errorListener: Any? = null
}

class DeviceCallbackStub : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {}

    override fun onDisconnected(camera: CameraDevice) {}

    override fun onError(camera: CameraDevice, error: Int) {}
}

class SessionCallbackStub : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {}

    override fun onConfigureFailed(session: CameraCaptureSession) {}
}

class CaptureCallbackStub : CameraCaptureSession.CaptureCallback()
