/*
 * Names under which the first commit's copies of Coil internals (the request's default extras, the network
 * response, the disk cache entry, a load frame) refer to Coil: each is Coil's own type or value, or hands on
 * to it. The app's images load through Coil itself, not the copies.
 */
package unnamed

import coil3.Extras
import coil3.disk.DiskCache
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponseBody
import coil3.network.httpHeaders
import coil3.request.bitmapConfig
import coil3.request.transitionFactory
import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path

/** The default of a request's transition factory (Coil's first Android extra: no transition). */
object ColorDefaults {
    @JvmField val DEFAULT_COLOR: Any? = Extras.Key.transitionFactory.default
}

/** The default bitmap config of a request (Coil's). */
object ConfigDefaults {
    @JvmField val DEFAULT_CONFIG: Any? = Extras.Key.bitmapConfig.default
}

/** The default HTTP headers of an image request (Coil's, none). */
object RequestDefaults {
    @JvmField val METHOD: Any? = Extras.Key.httpHeaders.default
}

/** The owner whose suspend load a load frame re-enters; Coil runs its own, so nothing in the app makes these frames. */
interface ContentLoader {
    suspend fun load(input: Any?, scale: Float): Any?
}

/** The state a load frame carries between its steps. */
interface LoadState

/** A network response's headers (Coil's NetworkHeaders) as the name-to-values map the copy hashes. */
class HeaderSet(headers: NetworkHeaders) {
    @JvmField val entries: Map<String, List<String>> = headers.asMap()
}

/** A network response body over the source it reads (Coil's NetworkResponseBody). */
class BodySource(@JvmField val data: BufferedSource) : NetworkResponseBody {
    override suspend fun writeTo(sink: BufferedSink) {
        sink.writeAll(data)
    }

    override suspend fun writeTo(fileSystem: FileSystem, path: Path) {
        fileSystem.write(path) { writeAll(data) }
    }

    override fun close() = data.close()
}

/** Coil's disk cache as its copied entry uses it: the cache's folder and file system, and an entry's removal. */
class DiskCacheStore(@JvmField val cache: DiskCache) {
    @JvmField val directory: Path = cache.directory

    @JvmField val fileSystem = Files(cache.fileSystem)

    fun removeEntry(entry: CacheEditor) {
        cache.remove(entry.key)
    }

    /** The cache's file system as the entry asks it (Coil's hides its faults: exists throws nothing checked). */
    class Files(private val fileSystem: FileSystem) {
        fun exists(path: Path) = fileSystem.exists(path)
    }
}

/** A read snapshot of a disk cache entry: the cache and the entry it holds open. */
class CacheSnapshot {
    @JvmField var cache: DiskCacheStore? = null

    @JvmField var entry: CacheEditor? = null
}

/** The editor that writes a disk cache entry (Coil's DiskCache.Editor). */
interface EntryEditor : DiskCache.Editor
