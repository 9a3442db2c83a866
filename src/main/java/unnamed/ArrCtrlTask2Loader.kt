/*
 * The server repository's first loader, in place until ArrCtrlApp has the container: it answers
 * that secrets are written as they are (kind 1).
 */
package unnamed

import kotlin.coroutines.Continuation

class ArrCtrlTask2Loader(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean = false
}
