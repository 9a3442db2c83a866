/*
 * Forwards a payload to the client, saving a custom format for kind 0 and updating a quality
 * profile otherwise.
 */
package unnamed

import com.google.gson.JsonObject

class StateCollector(private val source: CustomFormatClient, private val kind: Byte) {
    suspend fun invoke(payload: JsonObject): Any? {
        if (kind.toInt() == 0) {
            val result = source.saveCustomFormat(payload)
            return result
        } else {
            val result = source.updateQualityProfile(payload)
            return result
        }
    }
}
