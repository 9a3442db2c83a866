/*
 * The pieces of the image loader that ImageLoadEngine runs its own requests (LoadRequest) with,
 * under the names it calls them by. They stand in for the image-loading library's (Coil's) image,
 * size and size resolver, request delegates, event listener, extras, results and null-data marker,
 * written on the Android and kotlinx.coroutines APIs; the fetching and decoding are Coil's (see
 * ImageLoadFrames.kt), and the screens' requests go to Coil's loader whole (ImageLoaderBuilder).
 * The request-typed parts (frame, lambdas) are in src/main/java/unnamed/ImageLoadFrames.kt.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** A loaded image that can be drawn as a Compose painter. */
interface LoadedImage {
    val width: Int
    val height: Int

    /** A painter of the image; filterQuality 0 draws without filtering. */
    fun asPainter(context: Context, filterQuality: Int): Painter
}

/** An image held as an Android drawable. */
class DrawableLoadedImage(@JvmField val drawable: Drawable) : LoadedImage {
    override val width: Int get() = drawable.intrinsicWidth
    override val height: Int get() = drawable.intrinsicHeight

    override fun asPainter(context: Context, filterQuality: Int): Painter {
        val bitmap = drawable.toBitmap(if (width > 0) width else 1, if (height > 0) height else 1)
        return BitmapPainter(bitmap.asImageBitmap(), filterQuality = if (filterQuality == 0) FilterQuality.None else FilterQuality.Low)
    }
}

/** A target size in pixels; ORIGINAL asks for the image's own size. */
class ImageSize(@JvmField val width: Int, @JvmField val height: Int) {
    override fun equals(other: Any?): Boolean = other is ImageSize && other.width == width && other.height == height
    override fun hashCode(): Int = width * 31 + height
    override fun toString(): String = "ImageSize(width=$width, height=$height)"

    companion object {
        @JvmField
        val ORIGINAL = ImageSize(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}

/** Resolves the size to load an image at; may suspend until it is known. */
interface SizeSource {
    /** Returns the ImageSize, or COROUTINE_SUSPENDED and later resumes continuation with it. */
    fun size(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmField
        val ORIGINAL: SizeSource = RealSizeResolver()
    }
}

/** The size of a view, once it has been laid out. */
class ViewSizeSource(@JvmField val view: View) : SizeSource {
    override fun size(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { awaitSize() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun awaitSize(): ImageSize {
        if (view.width > 0 && view.height > 0) return ImageSize(view.width, view.height)
        return suspendCancellableCoroutine { continuation ->
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    if (v.width > 0 && v.height > 0) {
                        v.removeOnLayoutChangeListener(this)
                        if (continuation.isActive) continuation.resume(ImageSize(v.width, v.height))
                    }
                }
            }
            view.addOnLayoutChangeListener(listener)
            continuation.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        }
    }
}

/** The target an image is shown in: the painter node and the request it shows. */
class ImageTarget(@JvmField val node: Any?, @JvmField val request: Any?)

/** The loading state given to the painter while the image loads, with the placeholder painter. */
class LoadingState {
    @JvmField
    var painter: Painter? = null
}

/** Receives the events of a request; NONE ignores them. */
interface LoadListener {
    companion object {
        @JvmField
        val NONE: LoadListener = object : LoadListener {}
    }
}

/** Ties a request to what may cancel it, for the time it runs. */
interface LoadDelegate {
    fun start()

    /** Returns at once, or COROUTINE_SUSPENDED until the request may run. */
    fun awaitStarted(continuation: Continuation<Any?>): Any?

    fun complete()
}

/** A delegate with nothing to wait for: the request runs under its job alone. */
class BasicLoadDelegate : LoadDelegate {
    @JvmField
    var job: Job? = null

    override fun start() {}

    override fun awaitStarted(continuation: Continuation<Any?>): Any? = kotlin.Unit

    override fun complete() {}
}

/** A delegate that waits for the lifecycle to be started and cancels the job when it is destroyed. */
class LifecycleLoadDelegate : LoadDelegate, DefaultLifecycleObserver {
    @JvmField
    var lifecycle: LifecycleHandle? = null

    @JvmField
    var job: Job? = null

    override fun start() {
        lifecycle?.addObserver(this)
    }

    override fun awaitStarted(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { awaitStartedState(); kotlin.Unit }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun awaitStartedState() {
        val lifecycle = lifecycle ?: return
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        suspendCancellableCoroutine { continuation ->
            val observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                    if (continuation.isActive) continuation.resume(kotlin.Unit)
                }
            }
            lifecycle.addObserver(observer)
            continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job?.cancel()
    }

    override fun complete() {
        lifecycle?.removeObserver(this)
    }
}

/** AndroidX's Lifecycle, as a request carries it. */
typealias LifecycleHandle = Lifecycle

/** Whatever has a lifecycle: AndroidX's LifecycleOwner (activities among them). */
typealias LifecycleProvider = LifecycleOwner

fun LifecycleOwner.lifecycleHandle(): LifecycleHandle = lifecycle

object JobLookup {
    /** The job of a coroutine context, if it has one. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]
}

object ExtraKeys {
    /** The lifecycle a request's delegate follows. */
    @JvmField
    val LIFECYCLE = ExtraKey(null)
}

/** The extra values of each request, kept as long as the request lives. */
object RequestExtras {
    private val extras: MutableMap<Any, MutableMap<ExtraKey, Any?>> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun get(request: Any, key: ExtraKey): Any? = extras[request]?.get(key)
}

/** The outcome of a request. */
interface LoadOutcome {
    val request: Any
}

class SucceededLoad(@JvmField val image: LoadedImage, override val request: Any) : LoadOutcome

class FailedLoad(@JvmField val image: LoadedImage?, override val request: Any, @JvmField val throwable: Throwable) : LoadOutcome

object ErrorResults {
    /** The failed outcome of a request that threw. */
    @JvmStatic
    fun create(request: Any, throwable: Throwable): FailedLoad = FailedLoad(null, request, throwable)
}

/** Marks a request made with null data. */
class NullData private constructor() {
    override fun toString(): String = "NullData"

    companion object {
        @JvmField
        val INSTANCE = NullData()
    }
}

class NullDataException(message: String) : RuntimeException(message)

/** Kotlin's exception for a when with no matching branch. */
typealias NoBranchException = NoWhenBranchMatchedException

/** The fetcher factories an engine tries in order. */
class EngineComponents(@JvmField val fetchers: List<ImageLoaderFactory>)

/** An engine's defaults for its requests and its current components. */
class EngineConfig {
    @JvmField
    var defaults: Any? = null

    @JvmField
    val components: MutableStateFlow<Any?> = MutableStateFlow(EngineComponents(emptyList()))
}
