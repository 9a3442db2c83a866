/*
 * Stands in for OkHttp's FormBody.Builder under the name the app's code uses: add collects the
 * form fields in order and build hands back the real okhttp3.FormBody
 * (application/x-www-form-urlencoded) as a FormContent. FormBody.Builder is final, so this wraps one.
 * R8 merged a lazily made value into the same name: made with a kind, it keeps the factory that
 * makes the value and the value once made (cached, Base642.UNINITIALIZED until then); the caller
 * does the locking. As SignalRConnector's start of a web socket it holds the socket's state and its
 * request (WebSocketCall.enqueue).
 */
package unnamed

import okhttp3.FormBody
import okhttp3.Request

class WebSocketStartTask() {
    private val builder by lazy { FormBody.Builder() }

    @JvmField
    var factory: Any? = null

    @JvmField
    var cached: Any? = null

    @JvmField
    var webSocket: Flag? = null

    @JvmField
    var request: Request? = null

    constructor(kind: Byte) : this()

    fun add(name: String, value: String): WebSocketStartTask {
        builder.add(name, value)
        return this
    }

    fun build(): FormContent = FormContent(builder.build())
}
