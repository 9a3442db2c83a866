/*
 * Stands in for kotlinx.serialization's JsonElement under the name the app's Java code uses. The
 * real element classes are sealed to Kotlin, so the Java code's names (JsonObjectNode/JsonMap,
 * JsonList, JsonPrimitiveNode/JsonScalar, JsonNullNode/JsonNullValue) wrap a parsed tree:
 * JsonNodes.of builds them from a real JsonElement and toElement gives the real element back.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public interface JsonNode {
    JsonElement toElement();
}
