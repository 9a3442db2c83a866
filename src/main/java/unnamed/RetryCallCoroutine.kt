/*
 * Tries one connection through client.connect and, if that throws, falls back to fallbackAction to
 * get a count for a ConnectFailure. state records where to resume: 0 at the start, 1 while waiting
 * on connect, and 2 while waiting on the fallback. failure and resumed keep the error and the
 * retry flag across suspension. The result is always a zm2 that pairs the ConnectResult with the
 * retry flag.
 */
package unnamed

class RetryCallCoroutine(
    @JvmField val client: ConnectionManager,
    @JvmField val fallbackAction: RetryCountLambda,
    ug: ug0?
) : lt3(2, ug), b71 {
    @JvmField var failure: Throwable? = null
    @JvmField var state: Byte = 0
    @JvmField var resumed: Boolean = false

    override fun f(o: Any?, o1: Any?): Any? {
        val flag = o as Boolean
        return (q(o1 as ug0?, flag) as RetryCallCoroutine).t(g74.a)
    }

    override fun q(ug: ug0?, o: Any?): ug0 {
        val coroutine = RetryCallCoroutine(client, fallbackAction, ug)
        // The Boolean given to f becomes the retry flag that is handed to both connect and the
        // fallback.
        coroutine.resumed = o as Boolean
        return coroutine
    }

    override fun t(o: Any?): Any? {
        var result = o
        val retry = resumed
        val suspended = di0.COROUTINE_SUSPENDED
        val resumeState = state.toInt()
        var outcome: ConnectResult? = null
        var error: Throwable? = null
        // Resuming in state 2 means the connect has already failed, so the failure branch runs
        // without calling the fallback again.
        var failed = resumeState == 2
        when (resumeState) {
            0 -> {
                pq1.E(result)
                try {
                    resumed = retry
                    state = 1
                    result = client.connect(retry, fallbackAction, this)
                    if (result === suspended) return suspended
                    outcome = result as ConnectResult?
                } catch (e: Throwable) {
                    error = e
                    failed = true
                }
            }
            1 -> {
                try {
                    pq1.E(result)
                    outcome = result as ConnectResult?
                } catch (e: Throwable) {
                    error = e
                    failed = true
                }
            }
            2 -> {
                error = failure
                pq1.E(result)
            }
            else -> {
                mx0.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val connectResult: ConnectResult?
        if (!failed) {
            connectResult = outcome
        } else {
            // On failure the fallback lambda supplies the count stored with the error.
            if (resumeState != 2) {
                // The error is stored before suspending, because failure is the only place it
                // survives into state 2.
                failure = error
                resumed = retry
                state = 2
                // A fresh copy of fallbackAction is made through q with the retry flag, and t runs
                // on it at once.
                val counted = (fallbackAction.q(this, retry) as RetryCountLambda).t(g74.a)
                if (counted === suspended) return suspended
                result = counted
            }
            // The fallback's value must be a Number; for example, a result of 3 gives
            // ConnectFailure(3, error).
            connectResult = ConnectFailure((result as Number).toInt(), error)
        }
        return zm2(connectResult, retry)
    }
}
