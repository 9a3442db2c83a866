/*
 * Stands in for OkHttp's Request.Builder under the name the app's code uses: a RequestBuilder is
 * a real okhttp3.Request.Builder, so url, header, get, post, delete, method and build are the
 * library's own. The same name also stands for the request service ArrCtrlApp puts in the
 * container (R8 merged the two): its client factory, scope, the pool cell (pool and mutablePool
 * are one cell) and cache.
 */
package unnamed

import okhttp3.Request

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

    companion object {
        /** Request.Builder.delete() with its default empty body. */
        @JvmStatic
        fun configure(builder: RequestBuilder) {
            builder.delete()
        }
    }
}
