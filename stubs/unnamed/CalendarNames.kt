/*
 * The library names ScheduleViewModel calls: BaseViewModel is androidx.lifecycle's ViewModel, and
 * AsyncRunner.await runs a block in a coroutine scope of its own (kotlinx.coroutines' coroutineScope),
 * returning once the block and every child it started are done.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

typealias BaseViewModel = androidx.lifecycle.ViewModel

object AsyncRunner {
    suspend fun await(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
