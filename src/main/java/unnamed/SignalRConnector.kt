/*
 * Keeps one hub connection alive per ApiUrlConfig: runConnectionLoop calls connect again and
 * again, waiting between attempts with a capped backoff. connect sends a negotiate POST under the
 * hub path and reads a token from the JSON reply. It then opens a WebSocket to the hub URL with
 * that token as the id query parameter, runs a loop over the socket and reports whether a pong was
 * seen. After every attempt, and when the loop exits, the config's id is removed from the shared
 * connectionState with a compare-and-set retry loop.
 */
package unnamed

import java.net.ProtocolException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okio.ByteString
import okio.ByteString.Companion.toByteString

class SignalRConnector {

    /**
     * These lateinit fields must be assigned before runConnectionLoop or connect runs; reading one
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var httpClient: HttpClientFactory
    lateinit var retryPolicy: RetryPolicy
    lateinit var scope: ConnectionScope
    lateinit var connectionState: ConnectionStateHolder
    lateinit var logger: ConnectionLogger

    private companion object {
        private const val MIN_RETRY_DELAY_MS = 5000L
        private const val MAX_RETRY_DELAY_MS = 60000L

    }

    /**
     * Never returns normally; only an exception such as coroutine cancellation ends it, and the
     * finally block then removes the id once more.
     */
    suspend fun runConnectionLoop(config: ApiUrlConfig) = try {
        var delay = MIN_RETRY_DELAY_MS
        while (true) {
            // Any failure other than cancellation counts as an unsuccessful attempt;
            // CancellationException is rethrown so cancelling the coroutine stops the loop instead
            // of retrying.
            val connected = try {
                connect(config)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            // Drop this config from the set of active connections
            while (true) {
                // Rereads and retries until no concurrent writer changed the value between the
                // read and the compare-and-set.
                var current = connectionState.value
                var next = (current as Set<*>) - config.id
                if (connectionState.compareAndSet(current, next)) break
            }
            // Exponential backoff, reset after a successful session
            if (connected) {
                delay = MIN_RETRY_DELAY_MS
            } else {
                // Doubling happens before the wait, so failures starting from 5000 ms wait 10000,
                // 20000, 40000 and then 60000 ms, the cap.
                delay = (delay shl 1).coerceAtMost(MAX_RETRY_DELAY_MS)
            }
            kotlinx.coroutines.delay(delay)
        }
    } finally {
        while (true) {
            var current = connectionState.value
            var next = (current as Set<*>) - config.id
            if (connectionState.compareAndSet(current, next)) break
        }
    }

    suspend fun connect(config: ApiUrlConfig): Boolean {
        // An unparsable URL or a blank API key returns false with no network call, so
        // runConnectionLoop backs off as for any failure.
        val baseUrl = config.toHttpUrl() ?: return false
        val authToken = config.apiKey
        if (authToken.isBlank()) return false
        val authedClient = httpClient.clientFor(config)
        // Append the "signalr/messages" path segments
        val hubBuilder = baseUrl.newBuilder()
        // The path string is 16 characters long; if the '/' delimiter is found at index 7, the
        // first push covers 0 to 7 with the flag true, the second covers 8 to 16 with the flag
        // false, and segmentStart becomes 17, ending the loop.
        var segmentStart = 0
        do {
            val segmentEnd = HttpUtils.delimiterOffset(segmentStart, 16, "signalr/messages", "/\\")
            hubBuilder.push("signalr/messages", segmentStart, segmentEnd, segmentEnd < 16, false)
            segmentStart = segmentEnd + 1
        } while (segmentStart <= 16)
        val hubUrl = hubBuilder.build()
        val negotiateBuilder = hubUrl.newBuilder()
        // Nine is the length of "negotiate", so the whole word is pushed as one segment.
        negotiateBuilder.push("negotiate", 0, 9, false, false)
        negotiateBuilder.addQueryParameter("negotiateVersion", "1")
        val negotiateUrl = negotiateBuilder.build()
        // Empty text/plain POST body for the negotiate call
        val negotiateRequestBuilder = RequestBuilder(10.toByte())
        negotiateRequestBuilder.url = negotiateUrl
        val emptyContent = ByteArray(0)
        val contentTypePattern: Pattern = ContentType.PATTERN
        val textPlain = "text/plain".toMediaType()
        // The body has zero length and a text/plain content type, so the POST carries no content.
        HttpUtils.checkOffsetAndCount(0L, 0L, 0L)
        val negotiateBody = BytesBody()
        negotiateBody.contentType = textPlain
        negotiateBody.length = 0
        negotiateBody.content = emptyContent
        negotiateRequestBuilder.method("POST", negotiateBody)
        val negotiateRequest = negotiateRequestBuilder.build()
        // The call runs on Dispatchers.IO; a reply that is not a JsonObjectNode leaves
        // negotiateJson null.
        val negotiateResponse = withContext(Dispatchers.IO, HttpCall(authedClient, negotiateRequest, null, 0.toByte()))
        val negotiateJson = negotiateResponse as? JsonObjectNode
        // connectionToken is preferred and connectionId is the fallback; if neither is present,
        // connect returns false.
        val connectionToken = negotiateJson.stringOrNull("connectionToken")
            ?: negotiateJson.stringOrNull("connectionId")
            ?: return false
        val wsUrl = hubUrl.newBuilder()
        wsUrl.addQueryParameter("id", connectionToken)
        val wsHttpUrl = wsUrl.build()
        val reconnectAwareScope = ComposeScreens.createDefault()
        // pongReceived starts false and lastPongNanos starts at the current time; both are handed
        // to the loop at the end of connect, which reads and updates them.
        val pongReceived = AtomicBoolean(false)
        val lastPongNanos = AtomicLong(System.nanoTime())
        val emptyHeaders = ArrayList<String>(20).toTypedArray()
        val realHeaders = StringPairs(emptyHeaders)
        val stringPairs2 = HttpUtils.EMPTY_BYTES
        val closedConnections = LinkedHashMap<String, String>()
        val leakyHeaders = if (closedConnections.isEmpty()) emptyMap<String, String>() else Collections.unmodifiableMap(LinkedHashMap(closedConnections))
        // Listener for the socket
        val wsRequest2 = RequestBuilder()
        wsRequest2.url = lastPongNanos
        wsRequest2.method = pongReceived
        wsRequest2.headers = this
        wsRequest2.body = config
        wsRequest2.tags = reconnectAwareScope
        val transportServicev1 = Flag.HTTP1_PROTOCOLS
        val protocol2 = ConnectionConfig.INSTANCE
        val rng2 = Random()
        val dispatchPriority2 = authedClient.pingIntervalMillis
        val transportServicev2 = Flag()
        transportServicev2.listener = wsRequest2
        transportServicev2.random = rng2
        transportServicev2.minimumDeflateSize = 0L
        transportServicev2.extensions = null
        transportServicev2.pingIntervalMillis = dispatchPriority2.toLong()
        transportServicev2.taskQueue = protocol2.newQueue()
        transportServicev2.pongQueue = ArrayDeque()
        transportServicev2.messageQueue = ArrayDeque()
        transportServicev2.receivedCloseCode = -1
        var frameVer2 = ByteString.Companion
        // Random Sec-WebSocket-Key
        val nonce2 = ByteArray(16)
        rng2.nextBytes((nonce2))
        val blob2 = nonce2.toByteString().base64()
        transportServicev2.key = blob2
        // A Sec-WebSocket-Extensions header already present in the supplied headers fails the
        // socket, because the extension header is set later in this method.
        if (realHeaders.getValueIgnoreCase("Sec-WebSocket-Extensions") != null) {
            transportServicev2.failWebSocket(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            val wsClientBuilder = authedClient.newBuilder()
            wsClientBuilder.eventListenerFactory = ProtocolChecks(20.toByte())
            val transportServicev3 = Flag.HTTP1_PROTOCOLS
            // The protocol list must include h2_prior_knowledge or http/1.1. It may hold
            // h2_prior_knowledge only on its own, and it may not contain http/1.0 or null. SPDY_3
            // is removed.
            val protocolFunction = ArrayList<Protocol>(transportServicev3)
            val negotiator = Protocol.H2_PRIOR_KNOWLEDGE
            if (!protocolFunction.contains(negotiator) && !protocolFunction.contains(Protocol.HTTP_1_1)) ProtocolChecks.rejectProtocols(protocolFunction, "protocols must contain h2_prior_knowledge or http/1.1: ")
            if (protocolFunction.contains(negotiator) && protocolFunction.size > 1) ProtocolChecks.rejectProtocols(protocolFunction, "protocols containing h2_prior_knowledge cannot use other protocols: ")
            if (protocolFunction.contains(Protocol.HTTP_1_0)) ProtocolChecks.rejectProtocols(protocolFunction, "protocols must not contain http/1.0: ")
            if (null in protocolFunction as List<Protocol?>) throw IllegalArgumentException("protocols must not contain null")
            protocolFunction.remove(Protocol.SPDY_3)
            // A protocol list that differs from the builder's current one clears routeDatabase
            // before the list is replaced.
            if (protocolFunction != wsClientBuilder.protocols) wsClientBuilder.routeDatabase = null
            wsClientBuilder.protocols = Collections.unmodifiableList(protocolFunction)
            val wsClient2 = HttpClient(wsClientBuilder)
            val wsRequest = RequestBuilder()
            wsRequest.tags = LinkedHashMap<Any, Any>()
            wsRequest.url = wsHttpUrl
            wsRequest.method = "GET"
            wsRequest.body = null
            wsRequest.tags = if (leakyHeaders.isEmpty()) LinkedHashMap() else LinkedHashMap(leakyHeaders)
            wsRequest.headers = realHeaders.newBuilder()
            // Upgrade handshake headers, with WebSocket version 13 and a request for
            // permessage-deflate.
            wsRequest.header("Upgrade", "websocket")
            wsRequest.header("Connection", "Upgrade")
            wsRequest.header("Sec-WebSocket-Key", blob2)
            wsRequest.header("Sec-WebSocket-Version", "13")
            wsRequest.header("Sec-WebSocket-Extensions", "permessage-deflate")
            val sessionState2 = wsRequest.build()
            val callbackChain2 = WebSocketCall(wsClient2, sessionState2, true)
            transportServicev2.call = callbackChain2
            val sessionLock = WebSocketStartTask(13.toByte())
            sessionLock.webSocket = transportServicev2
            sessionLock.request = sessionState2
            // Starts the handshake asynchronously; sessionLock holds the socket and the request so
            // it can carry on once the call answers.
            callbackChain2.enqueue(sessionLock)
        }
        try {
            // runScope returns only when this loop ends; the finally block then cancels the socket
            // call, including after an exception or a cancellation.
            val loop = PageLoadingCoroutine(reconnectAwareScope, pongReceived, transportServicev2, lastPongNanos, 10.toByte())
            ScopeRunner.runScope(loop)
        } finally {
            val connection = transportServicev2.call!!
            connection.cancel()
        }
        // True only if a pong arrived during the session, which makes runConnectionLoop reset its
        // delay to 5000 ms.
        return pongReceived.get()
    }
}
