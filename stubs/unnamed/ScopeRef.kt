/*
 * The state holder of a view-bound input session (ViewBoundScope): attach runs the session's work in the
 * given scope, suspending while the session lasts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopeRef {
    suspend fun attach(scope: CoroutineScope)
}
