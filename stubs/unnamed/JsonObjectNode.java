/*
 * Stands in for kotlinx.serialization's JsonObject (see JsonNode): content holds the members in
 * order, each a JsonNode or a real JsonElement; toString is the JSON text.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public class JsonObjectNode implements JsonNode {
    public Map content = new LinkedHashMap();

    public final Object get(String key) {
        return content.get(key);
    }

    public final boolean containsKey(String key) {
        return content.containsKey(key);
    }

    @Override
    public JsonElement toElement() {
        Map<String, JsonElement> members = new LinkedHashMap<>();
        for (Object entry : content.entrySet()) {
            Map.Entry member = (Map.Entry) entry;
            members.put((String) member.getKey(), JsonNodes.toElement(member.getValue()));
        }
        return new JsonObject(members);
    }

    @Override
    public String toString() {
        return toElement().toString();
    }
}
