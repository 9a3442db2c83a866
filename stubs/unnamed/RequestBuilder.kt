/*
 * Stands in for OkHttp's Request.Builder under the name the app's code uses: a RequestBuilder is
 * a real okhttp3.Request.Builder, so url, header, get, post, delete, method and build are the
 * library's own.
 */
package unnamed

import okhttp3.Request

open class RequestBuilder : Request.Builder()
