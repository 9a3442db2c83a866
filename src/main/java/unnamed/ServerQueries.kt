/*
 * The server list query FetchListCoroutine runs, called with its continuation: a server's library
 * (its movies or series by title, ArrQueueApi.getLibraryItems) through the container's client factory.
 * AppContainer.requestFor hands out the same query as a request object.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ServerQueries {
    @JvmStatic
    fun fetchItems(http: ClientFactory, config: ServerConfig, completion: ug0): Any? = Request(http, config).execute(completion)

    class Request(private val http: ClientFactory, private val config: ServerConfig) {
        fun execute(completion: ug0): Any? =
            suspend { ArrQueueApi().also { it.instance = config; it.clientProvider = http }.getLibraryItems() }
                .startCoroutineUninterceptedOrReturn(completion)
    }
}
