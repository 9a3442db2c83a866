/*
 * Builds the Java code's JSON nodes (see JsonNode) from a real kotlinx.serialization JsonElement
 * and back; DESCRIPTOR is the real JsonPrimitive serializer's descriptor.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonNodes {
    public static final NodeDescriptor DESCRIPTOR = new NodeDescriptor(JsonPrimitive.Companion.serializer().getDescriptor());

    private JsonNodes() {
    }

    public static JsonNode of(JsonElement element) {
        if (element instanceof JsonObject) {
            JsonMap object = new JsonMap();
            for (Map.Entry<String, JsonElement> member : ((JsonObject) element).entrySet()) {
                object.content.put(member.getKey(), of(member.getValue()));
            }
            return object;
        }
        if (element instanceof JsonArray) {
            JsonList list = new JsonList();
            for (JsonElement item : (JsonArray) element) {
                list.content.add(of(item));
            }
            return list;
        }
        if (element instanceof JsonNull) {
            return JsonNullValue.INSTANCE;
        }
        return new JsonScalar((JsonPrimitive) element);
    }

    /** The real element for a member value: a JsonNode's own, a real element as it is, else its text. */
    public static JsonElement toElement(Object value) {
        if (value instanceof JsonNode) {
            return ((JsonNode) value).toElement();
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(String.valueOf(value));
    }
}
