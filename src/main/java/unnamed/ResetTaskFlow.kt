/*
 * The server repository's loader once the container exists (kind 0): secrets are written
 * encrypted while the lock vault holds its master key.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResetTaskFlow(
    @JvmField val container: ActionCallback,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean = container.lockVault.masterKey != null
}
