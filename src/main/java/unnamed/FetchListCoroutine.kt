/*
 * Runs one server list query as a resumable two-argument coroutine, in one of two variants fixed
 * by which constructor built it. Variant 0 returns the fallback at once for servers of type NONE,
 * and otherwise calls ServerQueries.fetchItems with the container's http client. Variant 1 asks
 * the container for a request object for the config and executes it. A throwable from the call or
 * from the resume is caught and passed to pq1.h, and any x43 outcome is replaced by rv0.L.
 */
package unnamed

// Loads a list for a server; any failure yields an empty list (variant 0) or the empty list fallback (variant 1).
class FetchListCoroutine : lt3, b71 {
    @JvmField var started = false
    @JvmField var scope: Any? = null
    @JvmField val variant: Byte
    @JvmField val appContainer: AppContainer
    @JvmField val config: ServerConfig

    /**
     * Argument order alone picks the variant: container first gives 1, config first gives 0, and q
     * relies on this to copy the variant.
     */
    constructor(appContainer: AppContainer, config: ServerConfig, ug: ug0?) : super(2, ug) {
        variant = 1
        this.appContainer = appContainer
        this.config = config
    }

    constructor(config: ServerConfig, appContainer: AppContainer, ug: ug0?) : super(2, ug) {
        variant = 0
        this.config = config
        this.appContainer = appContainer
    }

    override fun f(o: Any?, o1: Any?): Any? {
        val scope = o as ci0?
        val completion = o1 as ug0?
        return (q(completion, scope) as FetchListCoroutine).t(g74.a)
    }

    override fun q(ug: ug0?, o: Any?): ug0 {
        // The copy is made with the constructor whose argument order matches this instance's
        // variant, and then it receives the scope.
        val coroutine = if (variant.toInt() == 0) {
            FetchListCoroutine(config, appContainer, ug)
        } else {
            FetchListCoroutine(appContainer, config, ug)
        }
        coroutine.scope = o
        return coroutine
    }

    override fun t(o: Any?): Any? {
        var result = o
        val empty: Any? = rv0.L
        val suspended = di0.COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            val outcome: Any? = if (started) {
                // On resume the delivered value is checked and cast inside the try, so an error
                // carried in by the resume takes the same fallback path as one thrown by the call.
                try {
                    pq1.E(result)
                    result as List<*>?
                } catch (e: Throwable) {
                    pq1.h(e)
                }
            } else {
                pq1.E(result)
                // A NONE server returns the fallback before started is set, so no request is made
                // at all.
                if (config.type == ServerType.NONE) return empty
                try {
                    val http = appContainer.http
                    scope = null
                    started = true
                    result = ServerQueries.fetchItems(http, config, this)
                    if (result === suspended) return suspended
                    result as List<*>?
                } catch (e: Throwable) {
                    pq1.h(e)
                }
            }
            // Only variant 0 casts the final value to a List; if what pq1.h returned is an x43,
            // rv0.L goes out instead.
            return (if (outcome !is x43) outcome else empty) as List<*>?
        }
        val outcome: Any? = if (started) {
            try {
                pq1.E(result)
                result as List<*>?
            } catch (e: Throwable) {
                pq1.h(e)
            }
        } else {
            pq1.E(result)
            try {
                val request = appContainer.requestFor(config)
                scope = null
                started = true
                result = request.execute(this)
                if (result === suspended) return suspended
                result as List<*>?
            } catch (e: Throwable) {
                pq1.h(e)
            }
        }
        return if (outcome !is x43) outcome else empty
    }
}
