/*
 * Runs a FilterReleaseLoader load as a resumable coroutine body and keeps a loading flag raised
 * while the load is pending. f starts a run through q, which copies every field into a new
 * instance, so each run has its own started flag. The two modes differ only in the boolean passed
 * to load, true for mode 0 and false for mode 1. When the load returns directly or resumes later,
 * t lowers the loading flag and finishes.
 */
package unnamed

class LoadingToggleContinuation(
    val loading: db2<Boolean>,
    val filterState: db2<*>,
    val api: FilterReleaseApi,
    val counter: mn2,
    val resultState: db2<*>,
    completion: ug0?,
    val mode: Byte
) : lt3(2, completion), b71 {
    /**
     * Set just before load is called, so a resumed t skips to clearing the loading flag instead of
     * loading again.
     */
    var started: Boolean = false

    override fun f(o: Any?, o1: Any?): Any? {
        val receiver = o as ci0
        val completion = o1 as ug0
        when (mode.toInt()) {
            0 -> return (q(completion, receiver) as LoadingToggleContinuation).t(g74.a)
            else -> return (q(completion, receiver) as LoadingToggleContinuation).t(g74.a)
        }
    }

    override fun q(completion: ug0, value: Any?): ug0 {
        when (mode.toInt()) {
            0 -> return LoadingToggleContinuation(loading, filterState, api, counter, resultState, completion, 0)
            else -> return LoadingToggleContinuation(loading, filterState, api, counter, resultState, completion, 1)
        }
    }

    override fun t(o: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val suspended = di0.COROUTINE_SUSPENDED
                if (started) {
                    pq1.E(o)
                } else {
                    pq1.E(o)
                    // The flag is raised before started is set and before the load, so it stays on
                    // for as long as the load is suspended.
                    loading.setValue(true)
                    started = true
                    if (FilterReleaseLoader.load(filterState, api, counter, resultState, true, this) === suspended) {
                        return suspended
                    }
                }
                loading.setValue(false)
                return g74.a
            }
            else -> {
                val suspended = di0.COROUTINE_SUSPENDED
                if (started) {
                    pq1.E(o)
                } else {
                    pq1.E(o)
                    loading.setValue(true)
                    started = true
                    if (FilterReleaseLoader.load(filterState, api, counter, resultState, false, this) === suspended) {
                        return suspended
                    }
                }
                loading.setValue(false)
                return g74.a
            }
        }
    }
}
