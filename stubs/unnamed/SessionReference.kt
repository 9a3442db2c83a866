/*
 * Stands in for Compose UI's SessionMutex.withSessionCancellingPrevious under the name ViewBoundScope calls
 * it by (replaceAndRun on the AtomicReference that holds the current session): it makes the new session,
 * swaps it in, cancels the previous session's job and waits for it to end, then runs the new one; the
 * session keeps its place until it is cancelled, and is cleared from the reference when it ends if no
 * newer one replaced it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/** A session in the reference: the job it runs in and the object createSession made. */
private class HeldSession(val job: Job, val value: Any?)

suspend fun AtomicReference<Any?>.replaceAndRun(createSession: () -> Any?, runSession: suspend () -> kotlin.Unit): Nothing {
    val session = HeldSession(coroutineContext.job, createSession())
    (getAndSet(session) as HeldSession?)?.job?.cancelAndJoin()
    try {
        runSession()
        awaitCancellation()
    } finally {
        compareAndSet(session, null)
    }
}
