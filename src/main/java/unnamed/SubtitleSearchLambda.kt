/*
 * Sends a PATCH request about subtitles for either a movie or one series episode. The choice
 * depends on whether mediaId is set. The language, hearing-impaired flag and forced flag go into
 * the query string built by detailRequest.buildUrl, and the body is left empty. The request runs
 * on the IO dispatcher through FetchBlock, using the client taken from detailRequest. invoke
 * returns once that work finishes, and it keeps no response.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.invoke.VarHandle

class SubtitleSearchLambda(
    val mediaId: Int?,
    val detailRequest: DetailRequest,
    val language: String,
    val hearingImpaired: Boolean,
    val forced: Boolean,
    val seriesId: Int?,
    val episodeId: Int?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val httpClient = detailRequest.getHttpClient()
        // A non-null mediaId always wins and sends the movie form. When it is null, both seriesId
        // and episodeId must be set, or the !! below throws NullPointerException.
        if (mediaId != null) {
            // Both booleans pass through DetailRequest.boolToString, so the movie and episode
            // branches encode hi and forced the same way.
            val params = arrayOf(
                "radarrid" to mediaId.toString(),
                "language" to language,
                "hi" to DetailRequest.boolToString(hearingImpaired),
                "forced" to DetailRequest.boolToString(forced)
            )
            // The body has zero bytes and a null content type, because every input travels in the
            // URL.
            val bodyBytes = ByteArray(0)
            ArrayBounds.check(0L, 0L, 0L)
            val byteArrayPayload = ByteArrayPayload()
            byteArrayPayload.source = null
            byteArrayPayload.length = 0
            byteArrayPayload.bytes = bodyBytes
            // Orders the payload's field writes ahead of later stores, so the builder gets a fully
            // written payload.
            VarHandle.storeStoreFence()
            val requestBuilder = RequestBuilder(10.toByte())
            requestBuilder.url(detailRequest.buildUrl("/movies/subtitles", *params))
            requestBuilder.method("PATCH", byteArrayPayload)
            val request = requestBuilder.build()
            withContext(Dispatchers.IO, FetchBlock(httpClient, request, null, 0.toByte()))
        } else {
            // Here mediaId was null. A missing series or episode id fails now, before any request
            // is built.
            val seriesIdValue = seriesId!!
            val episodeIdValue = episodeId!!
            val params = arrayOf(
                "seriesid" to seriesIdValue.toString(),
                "episodeid" to episodeIdValue.toString(),
                "language" to language,
                "hi" to DetailRequest.boolToString(hearingImpaired),
                "forced" to DetailRequest.boolToString(forced)
            )
            val bodyBytes = ByteArray(0)
            ArrayBounds.check(0L, 0L, 0L)
            val byteArrayPayload = ByteArrayPayload()
            byteArrayPayload.source = null
            byteArrayPayload.length = 0
            byteArrayPayload.bytes = bodyBytes
            VarHandle.storeStoreFence()
            val requestBuilder = RequestBuilder(10.toByte())
            requestBuilder.url(detailRequest.buildUrl("/episodes/subtitles", *params))
            requestBuilder.method("PATCH", byteArrayPayload)
            val request = requestBuilder.build()
            withContext(Dispatchers.IO, FetchBlock(httpClient, request, null, 0.toByte()))
        }
    }
}
