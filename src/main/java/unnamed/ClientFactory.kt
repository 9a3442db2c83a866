/*
 * Hands out the HTTP client for a server. All clients derive from one base client (first), so they
 * share its connection pool, timeouts and interceptors; each server gets its own derived client,
 * kept in second under a key of the server's id and connection fields, so a changed url or secret
 * gives a fresh client. A derived client authenticates every request the way the server's type
 * asks: an API key in the X-Api-Key header (X-API-Token for autobrr), and for qBittorrent either
 * the key (as a bearer token in Authorization) or the session cookie of its login, kept per server id in third. A server with a pinned
 * certificate (certSha256) is reached through PinnedCertTrustManager and PinnedHostnameVerifier.
 * It also makes the Radarr and Sonarr API clients of a server over these (movieClient, seriesClient).
 */
package unnamed

import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

class ClientFactory {
    /** The base client every server's client derives from. */
    @JvmField
    var first: HttpClient = HttpClient(OkHttpClient.Builder())

    /** The derived client of each server, by connection key. */
    @JvmField
    var second: ConcurrentHashMap<String, HttpClient> = ConcurrentHashMap()

    /** The cookies of each server's session, by server id. */
    @JvmField
    var third: ConcurrentHashMap<String, MutableList<Cookie>> = ConcurrentHashMap()

    /** The fourth per-key map ArrCtrlApp gives the factory; nothing in the tree reads it. */
    @JvmField
    var fourth: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    /**
     * The task executor, under the same merged name: MultiNode's work launcher (kind 18, which nothing
     * constructs) runs its updates on it.
     */
    @JvmField
    var executor: Any? = null

    /** Runs a suspend task for its result, null for none (SuspendInvoker resumes this call). */
    suspend fun run(task: (suspend () -> Any?)?): Any? = task?.invoke()

    fun clientFor(config: ServerConfig): HttpClient {
        val key = listOf(config.id, config.type.key, config.url, config.apiKey, config.username, config.password, config.certSha256)
            .joinToString("\u0000")
        return second.getOrPut(key) { buildClient(config) }
    }

    /** Forgets a server's clients and session (refreshServerList, when the server is removed). */
    fun update(config: ServerConfig) {
        second.keys.removeIf { it.startsWith(config.id + "\u0000") }
        third.remove(config.id)
    }

    fun httpClient(config: ServerConfig): HttpClient = clientFor(config)

    fun createClient(config: ServerConfig): HttpClient = clientFor(config)

    fun create(config: ServerConfig): HttpClient = clientFor(config)

    /** Radarr's API client for a server. */
    fun movieClient(config: ServerConfig): MovieApi = MovieApi(this, config)

    /** Sonarr's API client for a server. */
    fun seriesClient(config: ServerConfig): ApiClient = ApiClient(this, config)

    private fun buildClient(config: ServerConfig): HttpClient {
        val builder = first.newBuilder()
        val apiKey = config.apiKey
        if (apiKey.isNotBlank()) {
            // qBittorrent (5.2 and later) takes its key as a bearer token.
            val (header, value) = when (config.type) {
                ServerType.AUTOBRR -> "X-API-Token" to apiKey
                ServerType.QBITTORRENT -> "Authorization" to "Bearer $apiKey"
                else -> "X-Api-Key" to apiKey
            }
            builder.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header(header, value).build())
            }
        }
        val pin = config.certSha256
        if (pin.isNotBlank()) {
            // A pinned server's certificate is accepted by its fingerprint (else by the system's trust,
            // else refused as changed), for the TLS handshake and for the host name check.
            val systemTrust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
            val trust = PinnedCertTrustManager().apply { fingerprint = pin; delegate = systemTrust }
            val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
            builder.sslSocketFactory(tls.socketFactory, trust)
            builder.hostnameVerifier(PinnedHostnameVerifier().apply {
                expectedHost = config.url.toHttpUrlOrNull()?.host
                expectedPin = pin
                delegate = first.hostnameVerifier
            })
        }
        if (config.type.authType == AuthType.QBITTORRENT) {
            val cookies = third.getOrPut(config.id) { java.util.Collections.synchronizedList(ArrayList()) }
            builder.cookieJar(object : CookieJar {
                // A newly received cookie replaces the stored one of the same name, domain and path.
                override fun saveFromResponse(url: HttpUrl, received: List<Cookie>) {
                    synchronized(cookies) {
                        for (cookie in received) {
                            cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                            cookies.add(cookie)
                        }
                    }
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    synchronized(cookies) { cookies.filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) } }
            })
        }
        return HttpClient(builder)
    }
}

/** HttpClientFactory is the name some clients give the ClientFactory. */
typealias HttpClientFactory = ClientFactory
