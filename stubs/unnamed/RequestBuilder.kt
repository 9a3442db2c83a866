/*
 * Stands in for OkHttp's Request.Builder under the name the app's code uses: a RequestBuilder is
 * a real okhttp3.Request.Builder, so url, header, get, post, delete, method and build are the
 * library's own. The same name also stands for the request service ArrCtrlApp puts in the
 * container (R8 merged the two): its client factory, scope, the pool cell (pool and mutablePool
 * are one cell) and cache. SignalRConnector writes the builder's url, method, headers, body and tags
 * as fields, which build then applies; its socket listener object keeps its own parts in the same fields.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

open class RequestBuilder() : Request.Builder() {
    /** The code's constructor with R8's kind byte (10 for the request builder). */
    constructor(kind: Byte) : this()

    @JvmField
    var client: ClientFactory? = null

    @JvmField
    var scope: AppScope? = null

    @JvmField
    var pool: StateCell? = null

    @JvmField
    var mutablePool: StateCell? = null

    @JvmField
    var cache: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmField var url: Any? = null
    @JvmField var method: Any? = null
    @JvmField var headers: Any? = null
    @JvmField var body: Any? = null
    @JvmField var tags: Any? = null

    override fun build(): Request {
        (url as? HttpUrl)?.let { url(it) }
        (method as? String)?.let { method(it, body as RequestBody?) }
        return super.build()
    }

    companion object {
        /** Request.Builder.delete() with its default empty body. */
        @JvmStatic
        fun configure(builder: RequestBuilder) {
            builder.delete()
        }
    }
}
