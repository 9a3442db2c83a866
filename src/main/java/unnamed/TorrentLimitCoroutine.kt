/*
 * Sends two form posts for one torrent's hash: first the download limit, then the upload limit,
 * driven by a small state machine in label. At label 0 it creates a client from the context's
 * services for the torrent's server, stores it in client and posts the download limit. At label 1
 * it resumes with that stored client and posts the upload limit, and at label 2 it only rethrows a
 * failed result. Each post carries the hash list joined by a pipe, and the limit as text.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Sets the download limit, then the upload limit, of a single torrent; negative limits are sent as 0.
class TorrentLimitCoroutine : CoroutineLambda, FunctionOfOne {
    /**
     * Kept only across the first suspension, so that the second post uses the same client. It is
     * cleared before that post.
     */
    @JvmField
    var client: TorrentClient? = null

    /**
     * 0 before the first post, 1 after it and 2 after the second; any other value is rejected.
     */
    @JvmField
    var label: Byte = 0

    @JvmField @Suppress("VIRTUAL_MEMBER_HIDDEN")
    val context: Context

    @JvmField
    val torrent: TorrentItem

    @JvmField
    val downloadLimit: Long

    @JvmField
    val uploadLimit: Long

    constructor(
        context: Context,
        torrent: TorrentItem,
        downloadLimit: Long,
        uploadLimit: Long,
        continuation: ContinuationHandle?,
    ) : super(1, continuation) {
        this.context = context
        this.torrent = torrent
        this.downloadLimit = downloadLimit
        this.uploadLimit = uploadLimit
    }

    /**
     * Starts a fresh copy with the same context, torrent and limits, so each call sends both
     * posts.
     */
    override fun invoke(arg: Any?): Any? {
        val continuation = arg as ContinuationHandle?
        val download = downloadLimit
        val upload = uploadLimit
        return TorrentLimitCoroutine(context, torrent, download, upload, continuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        val item = torrent
        val hash = item.hash
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        val zero = 0L
        val unit = UnitValue.INSTANCE
        val api: TorrentClient?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    ResultSupport.throwOnFailure(result)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            api = client
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val fresh = AppServices.from(context).torrentClient(item.server.id)
            api = fresh
            val hashes = TorrentUiUtils.hashList(hash)
            client = fresh
            label = 1
            // Entries of the hash list are joined with "|" between them.
            val joined = Joining.joinToString(hashes, "|", null, null, null, 62)
            val hashesParam = PairValue("hashes", joined)
            val limit = downloadLimit
            // A negative limit is sent as 0: for example, -1 goes out as "0" while 512000 stays
            // "512000".
            val clamped = if (limit < 0L) 0L else limit
            val params = arrayOfNulls<PairValue>(2)
            params[0] = hashesParam
            params[1] = PairValue("limit", clamped.toString())
            val response = suspend { fresh.postForm("/torrents/setDownloadLimit", params.requireNoNulls()) }.startCoroutineUninterceptedOrReturn(this)
            if ((if (response !== suspended) unit else response) === suspended) {
                return suspended
            }
        }
        // The hash list is rebuilt from the hash rather than kept across the suspension.
        val hashes = TorrentUiUtils.hashList(hash)
        client = null
        label = 2
        // This local was set before client was cleared, so the upload post still has the client
        // from the first step.
        val activeClient = api!!
        val joined = Joining.joinToString(hashes, "|", null, null, null, 62)
        val hashesParam = PairValue("hashes", joined)
        val limit = uploadLimit
        val clamped = if (limit >= 0L) limit else zero
        val params = arrayOfNulls<PairValue>(2)
        params[0] = hashesParam
        params[1] = PairValue("limit", clamped.toString())
        val response = suspend { activeClient.postForm("/torrents/setUploadLimit", params.requireNoNulls()) }.startCoroutineUninterceptedOrReturn(this)
        // Completion returns Unit; the response value itself is not used.
        if ((if (response !== suspended) unit else response) !== suspended) {
            return unit
        }
        return suspended
    }
}
