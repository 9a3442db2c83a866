/*
 * Stands in for the lifecycle library's observer behind repeatOnLifecycle under its obfuscated name:
 * on event L it launches block R in scope N (one run at a time, under mutex Q) and keeps the job in M;
 * on event O it cancels that job; when the lifecycle is destroyed it resumes P, the waiting caller.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class t33 : LifecycleEventObserver {
    var L: Lifecycle.Event? = null
    lateinit var M: Ref.ObjectRef<Job?>
    lateinit var N: CoroutineScope
    var O: Lifecycle.Event? = null
    var P: CancellableContinuation<Unit>? = null
    lateinit var Q: Mutex
    lateinit var R: suspend CoroutineScope.() -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == L) {
            M.element = N.launch { Q.withLock { coroutineScope(R) } }
            return
        }
        if (event == O) {
            M.element?.cancel()
            M.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) P?.resume(Unit)
    }
}
