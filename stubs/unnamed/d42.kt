/* Stands in for OkHttp's MediaType under the name a request body's content type is held as. */
package unnamed

class d42(@JvmField val mediaType: okhttp3.MediaType)
