/*
 * The names under which SignalRConnector, the first commit's inlined copy of OkHttp's newWebSocket,
 * reaches OkHttp and its own parts. Flag is the web socket's state that the copy fills (RealWebSocket's
 * fields); WebSocketCall.enqueue hands the built request to the real OkHttpClient.newWebSocket with the
 * Flag as its listener, and the Flag hands the socket's events to the copy's listener object (a
 * RequestBuilder holding the pong stamp, the pong flag, the connector, the server and the session's
 * end). OkHttp's internal builder members the copy writes stand here as extensions over the public ones.
 */
package unnamed

import java.util.ArrayDeque
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

typealias RetryPolicy = MutableSharedFlow<Any?>
typealias ConnectionScope = CoroutineScope
typealias ConnectionConfig = okhttp3.internal.concurrent.TaskRunner

/** The connector's logger; the copy calls none of its members. */
interface ConnectionLogger

/** MediaType's type/subtype pattern, read where a media type is parsed. */
object ContentType {
    @JvmField
    val PATTERN: Pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")
}

/** HttpUrl.Builder's push of input[pos, limit) as one path segment, then an empty one for a trailing slash. */
fun HttpUrl.Builder.push(input: String, pos: Int, limit: Int, addTrailingSlash: Boolean, alreadyEncoded: Boolean) {
    val segment = input.substring(pos, limit)
    if (alreadyEncoded) addEncodedPathSegment(segment) else addPathSegment(segment)
    if (addTrailingSlash) addPathSegment("")
}

var OkHttpClient.Builder.eventListenerFactory: EventListener.Factory
    get() = build().eventListenerFactory
    set(value) { eventListenerFactory(value) }

var OkHttpClient.Builder.protocols: List<Protocol>
    get() = build().protocols
    set(value) { protocols(value) }

/** The builder's route database, which OkHttp clears when the protocols change; the real builder keeps its own. */
var OkHttpClient.Builder.routeDatabase: Any?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** A string member of a JSON object, null when the object or the member is missing or blank. */
fun JsonObjectNode?.stringOrNull(key: String): String? = this?.let { ServerProbe.getStringField(it, key) }

/** Runs a request on the client and hands back its JSON object reply (kind 0), or null for any other reply. */
class HttpCall(
    private val client: OkHttpClient,
    private val request: Request,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        WebSocketCall(client, request, false).execute().use { if (it.isSuccessful) ServerProbe.parseJsonBody(it) else null }
}

/**
 * The web socket as the copy of newWebSocket fills it. As the real socket's listener it hands on to the
 * copy's listener object: the open socket sends SignalR's JSON handshake and marks the server connected,
 * every record stamps the pong time and flag, and the end of the socket ends the session. As the session
 * watch's progress (PageLoadingCoroutine kind 10) it ends a session silent for longer than the server's timeout.
 */
class Flag : WebSocketListener(), ProgressState {
    @JvmField var listener: Any? = null
    @JvmField var random: Random? = null
    @JvmField var minimumDeflateSize: Long = 0
    @JvmField var extensions: Any? = null
    @JvmField var pingIntervalMillis: Long = 0
    @JvmField var taskQueue: Any? = null
    @JvmField var pongQueue: ArrayDeque<Any?>? = null
    @JvmField var messageQueue: ArrayDeque<Any?>? = null
    @JvmField var receivedCloseCode: Int = -1
    @JvmField var key: String? = null
    @JvmField var call: WebSocketCall? = null

    private val session get() = listener as RequestBuilder

    override fun onOpen(webSocket: WebSocket, response: Response) {
        webSocket.send("{\"protocol\":\"json\",\"version\":1}\u001e")
        val connector = session.headers as SignalRConnector
        val id = (session.body as ServerConfig).id
        while (true) {
            val current = connector.connectionState.value
            if (connector.connectionState.compareAndSet(current, (current as Set<*>) + id)) break
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        (session.url as AtomicLong).set(System.nanoTime())
        (session.method as AtomicBoolean).set(true)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        receivedCloseCode = code
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = end()

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = end()

    fun failWebSocket(@Suppress("UNUSED_PARAMETER") e: Exception) = end()

    override fun report(active: Boolean, elapsedNanos: Long) {
        if (elapsedNanos > SERVER_TIMEOUT_NANOS) call?.cancel()
    }

    private fun end() {
        @Suppress("UNCHECKED_CAST")
        (session.tags as CompletableDeferred<Any?>).complete(Unit)
    }

    companion object {
        @JvmField
        val HTTP1_PROTOCOLS: List<Protocol> = listOf(Protocol.HTTP_1_1)

        private const val SERVER_TIMEOUT_NANOS = 30_000_000_000L
    }
}
