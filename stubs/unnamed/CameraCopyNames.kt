/*
 * Names under which the first commit's copies of CameraX internals refer to CameraX types. CameraX is not
 * served (see README): these are plain holders with only the members the copies use, each named after the
 * CameraX type it holds the place of. Nothing in the app makes them; the camera runs on the stand-ins in
 * stubs/androidx/camera.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

/** The camera control a metering state belongs to (CameraX's camera control). */
class CameraConfig

/** A capture callback of CameraX (CameraCaptureCallback), as its camera2 wrapper extends it. */
abstract class CaptureBase

/** The stream configuration map of a camera (StreamConfigurationMapCompat). */
class StreamMapHolder

/** A surface CameraX defers (DeferrableSurface): its lock and the completers of its termination and close. */
class DeferrableSurface : DeferredSurface {
    @JvmField val a = Any()

    @JvmField var d: Completer? = null

    @JvmField var f: Completer? = null
}

/** A listener of a camera update event, and the event. */
fun interface UpdateListener {
    fun onEvent(event: UpdateEvent)
}

interface UpdateEvent

/** An observer of camera state events (Observable.Observer); the event is an EventRef (CaptureConfigNames.kt). */
fun interface ObserverRef {
    fun accept(event: EventRef)
}


/** The tag bundle of a camera frame's image info. */
class JobSpec

/** A use case's session config, use-case config and stream spec, as its attach record keeps them. */
class SessionConfigData

class UseCaseConfigData

class StreamSpecData

/** A camera frame (ImageProxy): its image info, closed when the frame is let go. */
interface CameraFrame : AutoCloseable {
    val imageInfo: TimedJobInfo

    override fun close()
}

/** The image info of a frame that came from a camera2 capture, with that capture's result. */
abstract class Camera2Result : TimedJobInfo {
    @JvmField var captureResult: CaptureMetadata? = null
}

/** A capture result's 3A states (CameraCaptureResult), and the states the frame pool keeps frames in. */
interface CaptureMetadata {
    fun getAfState(): AfState

    fun getAeState(): AeState

    fun getAwbState(): AwbState
}

enum class AfState { PASSIVE_FOCUSED, LOCKED_FOCUSED }

enum class AeState { CONVERGED }

enum class AwbState { CONVERGED }

/** Told of a frame the pool lets go (RingBuffer's remove callback). */
interface DiscardListener

/** A camera filter of a camera selector (CameraFilter), and the one that keeps cameras by lens facing. */
interface l20

class qv1 : l20 {
    @JvmField var b = 0
}

/** A camera (CameraInternal): i is its camera info. */
interface o20 {
    fun i(): m20
}

/** A camera's info (CameraInfoInternal): b is its lens facing. */
interface m20 {
    fun b(): Int
}

/** A retry policy of camera opening (RetryPolicy): a is the decision for an execution, b the timeout. */
interface d53 {
    fun a(context: q20): c53

    fun b(): Long
}

/** The execution a retry policy decides on: b is the time it has taken. */
class q20 {
    @JvmField var b = 0L
}

/** A retry decision: a is its delay; d is not to retry. */
class c53 {
    @JvmField var a = 0L

    companion object {
        @JvmField val d = c53()
    }
}

/** A screen flash that can be cleared (ImageCapture.ScreenFlash's clear). */
fun interface ScreenFlashHandle {
    fun clear()
}

/** The overlay view of a screen flash (ScreenFlashView): setViewAlpha sets its window's screen brightness. */
abstract class FlashOverlayView(context: Context) : View(context) {
    companion object {
        @JvmStatic
        fun setViewAlpha(view: FlashOverlayView, brightness: Float) {
            val window = (view.context as? Activity)?.window ?: return
            val attributes = window.attributes
            attributes.screenBrightness = brightness
            window.attributes = attributes
        }
    }
}

/** CameraX's debug log as the copies leave it: whether the tag logs at the level. */
object DebugLog {
    @JvmStatic
    fun log(tag: String, level: Int) = Log.isLoggable(tag, level)
}

/** A capture session as its release record reads it under its lock: the state, the release target and completer. */
abstract class ReleaseSessionState {
    @JvmField val lock = Any()

    @JvmField var state = 0

    @JvmField var releaseTarget: Any? = null

    @JvmField var releaseCompleter: Completer? = null

    abstract fun finishRelease(target: Any?)
}

/** A surface CameraX hands a capture session (DeferrableSurface): its size and image format, and the future of its Surface. */
abstract class SurfaceBase(@JvmField val size: android.util.Size, @JvmField val format: Int) {
    abstract fun getOutput(): MappedValue

    companion object {
        /** The size of a surface that gives none (DeferrableSurface's undefined size). */
        @JvmField
        val defaultSize = android.util.Size(0, 0)
    }
}

/** A request for a surface (CameraX's SurfaceRequest): the future of the Surface its provider gives. */
class SurfaceProvider {
    @JvmField var output: MappedValue? = null
}

/** A future that already holds its value (Guava's immediate future): a listener runs at once on its executor. */
class ImmediateFuture(value: Any?) : MappedValue,
    java.util.concurrent.Future<Any?> by java.util.concurrent.CompletableFuture.completedFuture(value) {
    override fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) = executor.execute(listener)
}
