/*
 * The blocks TorrentForceStartJob runs. ForecastLambda fetches a server's next history page (50 entries,
 * after the pages the model already holds) and gives the server with the page and the server's total, or
 * with the failure. RetryBlock runs a suspend block on a holder in refreshAndRetry's scope; with retry set,
 * a failure runs it once more before it is thrown.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ForecastLambda(private val server: ServerConfig, private val model: TorrentViewModel) :
    suspend (CoroutineScope) -> Pair<ServerConfig, Result<Pair<List<HistoryItem>, Int>>> {
    override suspend fun invoke(scope: CoroutineScope) = server to runCatching {
        queueApi(model.graph, server).getHistory((model.pageCountByServer[server.id] ?: 0) + 1, 50)
    }
}

/** What refreshAndRetry hands its block. */
interface SuspendHolder

class RetryBlock(private val retry: Boolean, private val holder: SuspendHolder, private val block: SuspendFunction2) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (retry) runCatching { return run() }
        return run()
    }

    private suspend fun run(): Any? = suspendCoroutineUninterceptedOrReturn { block.invoke(holder, it) }
}
