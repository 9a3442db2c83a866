/*
 * Produces an mj0 either by reading store directly, pairing the data's hash code (0 when null)
 * with readVersion's result, or by handing off to store.b().c. On the direct path, readVersion
 * always receives true.
 */
package unnamed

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
