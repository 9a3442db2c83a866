/*
 * Uploads torrent bytes to a web API as a multipart POST to /torrents/add, and fails when the
 * reply reports a rejection. On the first run it builds the form, with the bytes as a "torrents"
 * part plus the label and auto-start options. It then creates the HTTP client and request and
 * hands the call to ClientCallLambda on the IO pool through withContext. The reply arrives either
 * directly or on resume, and in both cases it is read as a String.
 */
package unnamed

import java.util.ArrayList

class TorrentUploadLambda(
    val name: String,
    val client: ByteArray,
    val webApi: TorrentWebApi,
    val label: String?,
    val autoStart: Boolean,
    continuation: Resumable?,
) : SuspendLambdaBase(1, continuation), Invoker1 {
    var started: Boolean = false

    /**
     * Runs a fresh copy, so each call gets its own started flag.
     */
    override fun invoke(value: Any?): Any? {
        val resumable = value as Resumable
        return TorrentUploadLambda(name, client, webApi, label, autoStart, resumable).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val builder = MultipartBuilder()
            builder.setMediaType(MultipartForm.FORM)
            // A blank name, such as "" or "   ", falls back to file.torrent.
            val fileName = if (name.isBlank()) "file.torrent" else name
            val contentType = TorrentWebApi.TORRENT_TYPE
            val length = client.size
            // Offset 0 and a count equal to the array length, so the whole array goes into the
            // body.
            ArrayBounds.check(client.size.toLong(), 0L, length.toLong())
            val body = BytesBody()
            body.contentType = contentType
            body.length = length
            body.content = client
            val part = PartFactory.formData("torrents", fileName, body)
            (builder.parts as ArrayList<Any?>).add(part)
            TorrentWebApi.addTorrentOptions(builder, label, autoStart)
            val multipartBody = builder.build()
            val httpClient = webApi.createHttpClient()
            val url = webApi.settings.buildUrl("/torrents/add")
            val requestBuilder = RequestBuilder(10)
            requestBuilder.url(url)
            requestBuilder.method("POST", multipartBody)
            val request = requestBuilder.build()
            started = true
            outcome = CoroutineHelpers.withContext(DispatchPool.IO, ClientCallLambda(httpClient, request, null, 1) as Function2<*, *, *>, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A reply containing "Fails" in any letter case, for example " fails to add " after
        // trimming, becomes an ApiException with code 415.
        if ((outcome as String).trim().contains("Fails", ignoreCase = true)) {
            val error = ApiException("Not a valid torrent")
            error.code = 415
            throw error
        }
        return UnitValue.INSTANCE
    }
}
