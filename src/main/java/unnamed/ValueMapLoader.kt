/*
 * Fetches a value and stores it in pairHolder, then uses the server from that pair to load entries
 * and republish them as a map in mapHolder.
 */
package unnamed

class ValueMapLoader(
    private val repository: ActionCallback,
    private val offset: Int,
    private val limit: Int?,
    private val query: String,
    private val pairHolder: StateHolder<Any?>,
    private val mapHolder: StateHolder<Any?>
) {
    suspend fun load() {
        val loaded = MediaSubtitleApi.fetch(
            repository,
            offset,
            limit,
            query
        )
        pairHolder.value = loaded

        // A null stored value ends the load before any entries are fetched.
        val loadedPair = pairHolder.value as Pair<ServerId, *>? ?: return

        val (server, _) = loadedPair
        // a failed load leaves the previous map untouched
        runCatching {
            val source = repository.sourceFor(server)
            val list = source.loadEntries()
            list
        }.onSuccess { value ->
            val map = value.associate { (index, value) -> index to value }
            mapHolder.value = map
        }
    }
}
