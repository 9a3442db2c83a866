/*
 * Stands in for kotlinx.serialization's JsonPrimitive (see JsonNode): it holds the real primitive,
 * and content (getContent) is its text, as the library gives it.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public class JsonPrimitiveNode implements JsonNode {
    public final JsonPrimitive primitive;

    public JsonPrimitiveNode(JsonPrimitive primitive) {
        this.primitive = primitive;
    }

    public final String content() {
        return primitive.getContent();
    }

    @Override
    public JsonElement toElement() {
        return primitive;
    }

    @Override
    public String toString() {
        return primitive.toString();
    }
}
