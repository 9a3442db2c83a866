/*
 * Stands in for OkHttp's FormBody.Builder under the name the app's code uses: add collects the
 * form fields in order and build hands back the real okhttp3.FormBody
 * (application/x-www-form-urlencoded) as a FormContent. FormBody.Builder is final, so this wraps one.
 */
package unnamed

import okhttp3.FormBody

class WebSocketStartTask {
    private val builder = FormBody.Builder()

    fun add(name: String, value: String): WebSocketStartTask {
        builder.add(name, value)
        return this
    }

    fun build(): FormContent = FormContent(builder.build())
}
