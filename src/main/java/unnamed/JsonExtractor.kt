/*
 * Null-tolerant readers for kotlinx JSON replies. Each lookup takes a possibly null object and a
 * key and returns the value only when it has the asked-for shape: a string for a JSON string (or
 * a number's text), an Int or Long for a primitive whose text parses as one, a Boolean for true or
 * false, an object or an array; anything else, including JSON null, gives null. The list readers
 * keep only the elements of the right shape, so a missing array reads as an empty list. The same
 * readers stand as extension functions under the names the clients call them by, and JsonExtractor
 * also reads the Gson trees that the custom format client parses. parseInstant reads the ISO-8601
 * times the servers send, with or without an offset.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonExtractor {
    /** The array under key, or null when there is none (ConfigTransform's profile items). */
    @JvmStatic
    fun arrayOrNull(json: JsonObject, key: String): JsonArray? = json[key] as? JsonArray

    /** A copy of json with key set to value. */
    @JvmStatic
    fun withEntry(json: JsonObject, key: String, value: JsonElement): JsonObject = JsonObject(json + (key to value))

    @JvmStatic
    fun getElement(json: JsonObject?, key: String): JsonElement? = json?.get(key)?.takeIf { it !is JsonNull }

    @JvmStatic
    fun getString(json: JsonObject?, key: String): String? = (getElement(json, key) as? JsonPrimitive)?.content

    @JvmStatic
    fun getInt(json: JsonObject?, key: String): Int? = getString(json, key)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.takeIf { d -> d % 1.0 == 0.0 }?.toInt() }

    @JvmStatic
    fun getLong(json: JsonObject?, key: String): Long? = getString(json, key)?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.takeIf { d -> d % 1.0 == 0.0 }?.toLong() }

    @JvmStatic
    fun getDouble(json: JsonObject?, key: String): Double? = getString(json, key)?.toDoubleOrNull()

    @JvmStatic
    fun getBoolean(json: JsonObject?, key: String): Boolean? = getString(json, key)?.toBooleanStrictOrNull()

    @JvmStatic
    fun getObject(json: JsonObject?, key: String): JsonObject? = getElement(json, key) as? JsonObject

    @JvmStatic
    fun getArray(json: JsonObject?, key: String): JsonArray? = getElement(json, key) as? JsonArray

    /** The object elements of an array reply; any other reply gives an empty list. */
    @JvmStatic
    fun getArray(element: JsonElement?): List<JsonObject> = elementObjects(element)

    @JvmStatic
    fun elementObjects(element: JsonElement?): List<JsonObject> = (element as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

    @JvmStatic
    fun arrayObjects(array: JsonArray?): List<JsonObject> = elementObjects(array)

    /** The string elements (or number texts) of an array. */
    @JvmStatic
    fun stringList(element: JsonElement?): List<String> =
        (element as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content }

    @JvmStatic
    fun getStringList(element: JsonElement?): List<String> = stringList(element)

    /**
     * The object elements of a Gson array, as a list; any other tree (a refused call's text, say) throws.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> fromJson(json: com.google.gson.JsonElement): T {
        val list = ArrayList<com.google.gson.JsonObject>()
        json.asJsonArray.filter { it.isJsonObject }.mapTo(list) { it.asJsonObject }
        return list as T
    }

    /** A Gson object's integer member, or null when it is absent or not a number. */
    @JvmStatic
    fun getInt(json: com.google.gson.JsonObject, key: String): Int? {
        val member = json.get(key)
        if (member == null || !member.isJsonPrimitive || !member.asJsonPrimitive.isNumber) return null
        return member.asInt
    }
}

/**
 * The instant of an ISO-8601 text with an offset ("2024-01-02T03:04:05+01:00") or in UTC
 * ("2024-01-02T02:04:05Z"); null for null or any other text.
 */
fun parseInstant(text: String?): Instant? {
    if (text == null) return null
    return runCatching { OffsetDateTime.parse(text).toInstant() }.getOrNull()
        ?: runCatching { Instant.parse(text) }.getOrNull()
}

fun JsonObject?.getElement(key: String): JsonElement? = JsonExtractor.getElement(this, key)
fun JsonObject?.getString(key: String): String? = JsonExtractor.getString(this, key)
fun JsonObject?.getInt(key: String): Int? = JsonExtractor.getInt(this, key)
fun JsonObject?.getLong(key: String): Long? = JsonExtractor.getLong(this, key)
fun JsonObject?.getDouble(key: String): Double? = JsonExtractor.getDouble(this, key)
fun JsonObject?.getBoolean(key: String): Boolean? = JsonExtractor.getBoolean(this, key)
fun JsonObject?.getObject(key: String): JsonObject? = JsonExtractor.getObject(this, key)
fun JsonObject?.getArray(key: String): JsonArray? = JsonExtractor.getArray(this, key)

fun JsonObject?.string(key: String): String? = getString(key)
fun JsonObject?.int(key: String): Int? = getInt(key)
fun JsonObject?.boolean(key: String): Boolean? = getBoolean(key)
fun JsonObject?.obj(key: String): JsonObject? = getObject(key)
fun JsonObject?.array(key: String): JsonArray? = getArray(key)

fun JsonElement?.objects(): List<JsonObject> = JsonExtractor.elementObjects(this)
fun JsonElement?.asObjects(): List<JsonObject> = objects()
fun JsonElement?.asObjectList(): List<JsonObject> = objects()
fun JsonElement?.objectList(): List<JsonObject> = objects()
fun JsonElement?.toJsonObjects(): List<JsonObject> = objects()
fun JsonElement?.asJsonObjects(): List<JsonObject> = objects()

fun JsonElement?.strings(): List<String> = JsonExtractor.stringList(this)
fun JsonElement?.getStrings(): List<String> = strings()
fun JsonElement?.stringList(): List<String> = strings()
fun JsonElement?.toStringList(): List<String> = strings()

/**
 * JSON primitives for the values the clients put into request bodies.
 */
object JsonPrimitives {
    /** The JsonPrimitive serializer's descriptor, as the Java code reads it. */
    @JvmField
    val DESCRIPTOR: JsonDescriptor = JsonNodes.DESCRIPTOR

    @JvmStatic
    fun ofNumber(value: Number?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun ofString(value: String?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun ofBoolean(value: Boolean?): JsonPrimitive = JsonPrimitive(value)
}
