/*
 * Sends one request through DetailRequest for a movie id as a resumable coroutine body. kind 0
 * builds a search-missing request path with the id and sends it with request; kind 1 calls
 * requestMovie with the id. i starts a run on a new instance, so each run has its own started
 * flag.
 */
package unnamed

class SearchMissingContinuation(
    val client: DetailRequest,
    val movieId: Int?,
    completion: ug0?,
    val kind: Byte
) : lt3(1, completion), n61 {
    /**
     * Set before the request is sent, so a resumed t returns without sending it again.
     */
    var started: Boolean = false

    override fun i(o: Any?): Any? {
        val completion = o as ug0
        when (kind.toInt()) {
            0 -> return SearchMissingContinuation(client, movieId, completion, 0).t(g74.a)
            else -> return SearchMissingContinuation(client, movieId, completion, 1).t(g74.a)
        }
    }

    override fun t(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val suspended = di0.COROUTINE_SUSPENDED
                if (started) {
                    pq1.E(o)
                } else {
                    pq1.E(o)
                    // movieId must not be null here; a null id throws before anything is sent.
                    val intValue: Int = movieId!!
                    started = true
                    val response = client.request("/movies?radarrid=$intValue&action=search-missing", this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                return g74.a
            }
            else -> {
                val suspended = di0.COROUTINE_SUSPENDED
                if (started) {
                    pq1.E(o)
                } else {
                    pq1.E(o)
                    // As in kind 0, a null movieId throws here and nothing is requested.
                    val intValue: Int = movieId!!
                    started = true
                    if (client.requestMovie(intValue, this) === suspended) {
                        return suspended
                    }
                }
                return g74.a
            }
        }
    }
}
