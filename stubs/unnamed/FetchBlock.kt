/*
 * The block the Bazarr and editor requests run in withContext(Dispatchers.IO): it executes the request
 * on the client and fails with the HTTP code when the server does not answer 2xx. No response is kept.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

class FetchBlock(private val client: OkHttpClient, private val request: Request, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
        }
    }
}
