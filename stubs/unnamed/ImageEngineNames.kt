/*
 * The names under which MediaActionCoroutine's tags 0 and 1 (a copy of Coil's engine interceptor: decode, and
 * execute with its memory cache write) refer to Coil. Request, options, listener, cache key, fetch result, components,
 * chain and results are Coil's own types. Coil keeps its engine's steps, callbacks and cache internals private, so
 * ImageEngine and the loader parts here stand in for them on Coil's public API: execute runs the request through the
 * loader, decode through the first decoder the loader's components give. The app's images load through Coil itself.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ImageRequestSpec = coil3.request.ImageRequest
typealias ImageOptions = coil3.request.Options
typealias EventListenerRef = coil3.EventListener
typealias MemoryCacheKey = coil3.memory.MemoryCache.Key
typealias FetchOutput = coil3.fetch.SourceFetchResult
typealias ComponentSet = coil3.ComponentRegistry
typealias RequestChain = coil3.intercept.RealInterceptorChain
typealias ExecuteOutput = coil3.intercept.EngineInterceptor.ExecuteResult
typealias SuccessOutput = coil3.request.SuccessResult

/** The engine of a loader: its steps take the caller's continuation and may return COROUTINE_SUSPENDED. */
class ImageEngine(@JvmField val loader: ImageLoaderImpl) {
    @JvmField val systemCallbacks = EngineCallbacks(loader)
    @JvmField val memoryCacheService = CacheWriter(loader)

    fun decode(fetched: FetchOutput, components: ComponentSet, request: ImageRequestSpec, data: Any?, options: ImageOptions,
               listener: EventListenerRef, continuation: Continuation<Any?>): Any? = suspend {
        val decoder = components.newDecoder(fetched, options, loader.loader)?.first ?: error("No decoder for $data")
        val decoded = decoder.decode() ?: error("Can't decode $data")
        ExecuteOutput(decoded.image, decoded.isSampled, fetched.dataSource, null)
    }.startCoroutineUninterceptedOrReturn(continuation)

    fun execute(request: ImageRequestSpec, data: Any?, options: ImageOptions, listener: EventListenerRef,
                continuation: Continuation<Any?>): Any? = suspend {
        when (val result = loader.loader.execute(request)) {
            is SuccessOutput -> ExecuteOutput(result.image, result.isSampled, result.dataSource, result.diskCacheKey)
            is coil3.request.ErrorResult -> throw result.throwable
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A Coil loader with the context it runs in, and its memory cache as the engine writes it. */
class ImageLoaderImpl(@JvmField val loader: coil3.ImageLoader, context: Context) {
    @JvmField val options = Options(context)

    fun memoryCache(): LoaderMemoryCache? = loader.memoryCache?.let { LoaderMemoryCache(it) }

    class Options(@JvmField val context: Context)
}

/** A memory cache written under its lock through its strong part; Coil counts each entry's size itself. */
class LoaderMemoryCache(cache: coil3.memory.MemoryCache) {
    @JvmField val lock: Any = cache
    @JvmField val strongCache = Strong(cache)

    class Strong(private val cache: coil3.memory.MemoryCache) {
        fun set(key: MemoryCacheKey, image: coil3.Image, extras: Map<String, Any>, size: Long) {
            cache[key] = coil3.memory.MemoryCache.Value(image, extras)
        }
    }
}

/** The loader's memory-pressure callbacks, registered once with a context: low memory empties its memory cache. */
class EngineCallbacks(loader: ImageLoaderImpl) : ComponentCallbacks2 {
    @JvmField val loaderRef = WeakReference(loader)
    @JvmField var context: Context? = null

    fun shutdown() {
        context?.unregisterComponentCallbacks(this)
    }

    override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) loaderRef.get()?.loader?.memoryCache?.clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
}

/** Where the engine writes its results: the loader whose memory cache it fills. */
class CacheWriter(@JvmField val imageLoader: ImageLoaderImpl)
