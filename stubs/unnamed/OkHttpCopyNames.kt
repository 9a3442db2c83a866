/*
 * Names under which the first commit's copies of OkHttp internals (the Conscrypt socket adapter) refer to
 * OkHttp: each is OkHttp's own type or hands on to it. The app's HTTP runs on OkHttp itself.
 */
package unnamed

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

/** OkHttp's SocketAdapter under the member names the copy writes (isConscrypt, isAvailable, configureProtocols). */
interface PlatformAdapter : SocketAdapter {
    fun isConscrypt(socket: SSLSocket): Boolean

    fun isAvailable(): Boolean

    fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>)

    override fun matchesSocket(sslSocket: SSLSocket) = isConscrypt(sslSocket)

    override fun isSupported() = isAvailable()

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureProtocols(sslSocket, hostname, protocols)

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory) = false

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null
}

/** The factory that makes the Conscrypt adapter for a Conscrypt socket (OkHttp's ConscryptSocketAdapter.factory). */
class DefaultHelper : DeferredSocketAdapter.Factory by ConscryptSocketAdapter.factory

/** Whether Conscrypt is there to use (OkHttp's ConscryptPlatform.isSupported). */
object Availability {
    @JvmField val supported: Boolean = okhttp3.internal.platform.ConscryptPlatform.isSupported
}

/** OkHttp's Platform, whose ALPN protocol names the adapter sets. */
object PlatformHolder

/** The read-only list base of okio's Options copy (ItemArrayList): kotlin's AbstractList, made with a kind R8 gave it. */
abstract class AbstractItemList(@Suppress("UNUSED_PARAMETER") kind: Int) : AbstractList<Any?>()
