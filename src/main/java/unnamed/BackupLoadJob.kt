/*
 * Produces an mj0 either by reading store directly, pairing the data's hash code (0 when null)
 * with readVersion's result, or by handing off to store.b().c. On the direct path, readVersion
 * always receives true.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BackupLoadJob(
    private val directRead: Boolean,
    private val store: al0,
    private val readVersion: suspend (Boolean) -> Int
) : suspend () -> mj0 {

    override suspend fun invoke(): mj0 {
        try {
            if (directRead) {
                val data = b12.P(lk0(store, null, 1))
                val hash = data?.hashCode() ?: 0
                val version = readVersion(directRead)
                return mj0(hash, version, data)
            }
            return store.b().c(sk0(store, readVersion, null))
        } catch (e: ii0) {
            // passed on to the caller as is
            throw e
        }
    }
}

/**
 * Reads the current snapshot and runs the transform block in callerContext. It writes the result
 * back only when the result differs from the stored value, and returns it either way.
 */
suspend fun updateStoredData(store: al0, callerContext: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
    val current: mj0 = store.f(true, xj0(store, null, 3))
    val newData = withContext(callerContext, i(store, null, transform, current, null))
    val stored = current.b
    // The stored value must not have changed since it was read.
    if ((stored?.hashCode() ?: 0) != current.c) {
        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equal data skips the write entirely.
    if (current.b == newData) {
        return newData
    }
    store.h(newData, true)
    return newData
}
