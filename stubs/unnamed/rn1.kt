/*
 * kotlinx.serialization's JsonPrimitive builders under the obfuscated name the decompiled code calls:
 * a a boolean, b a number, c a string (null gives JsonNull).
 */
package unnamed

object rn1 {
    @JvmStatic
    fun a(value: Boolean?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun b(value: Number?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun c(value: String?): JsonPrimitive = JsonPrimitive(value)
}
