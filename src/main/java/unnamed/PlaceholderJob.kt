/*
 * Each run call throws NullPointerException, because start's guard is always checked on a new
 * instance.
 */
package unnamed

class PlaceholderJob {
    private var started = false

    suspend fun run() {
        // Every call runs on a fresh instance
        PlaceholderJob().start()
    }

    private fun start() {
        if (started) return
        started = true
        throw NullPointerException()
    }
}
