/*
 * The block the Bazarr, editor and torrent upload requests run in withContext(Dispatchers.IO): it
 * executes the request on the client and fails with an HttpException of the code when the server
 * does not answer 2xx. Kind 0 keeps no response; kind 1 (the upload's ClientCallLambda, the same
 * merged lambda) gives the reply's text.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/** SubtitleDownloadJob's name for the block. */
typealias ExecuteRequestBlock = FetchBlock

class FetchBlock(private val client: OkHttpClient, private val request: Request, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 1.toByte()) client.fetchStringOrNull(request) else client.execute(request)
}

typealias ClientCallLambda = FetchBlock
