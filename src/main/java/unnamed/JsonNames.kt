/*
 * The kotlinx.serialization JSON types and OkHttp's MediaType under the plain names that clients
 * of this package use without importing them: each name is the library's own type.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType as parseMediaType

typealias JsonObject = kotlinx.serialization.json.JsonObject
typealias JsonElement = kotlinx.serialization.json.JsonElement
typealias JsonArray = kotlinx.serialization.json.JsonArray
typealias JsonPrimitive = kotlinx.serialization.json.JsonPrimitive
typealias JsonObjectBuilder = kotlinx.serialization.json.JsonObjectBuilder
typealias MediaType = okhttp3.MediaType

/** The media type this text names, as OkHttp parses it. */
fun String.toMediaType(): MediaType = parseMediaType()

/** A JSON number, as kotlinx.serialization makes it (null gives JsonNull). */
fun JsonPrimitive(value: Number?): JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)
