/*
 * A request to start a view-bound input session (ViewBoundScope.startOnce): createSession makes the
 * session object for the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface StartBlock {
    fun createSession(scope: CoroutineScope): Any?
}
