/*
 * Stands in for kotlinx.serialization's JsonArray (see JsonNode): a list of JsonNodes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/**
 * Keeps nodes in a public list, rebuilt into a kotlinx JsonArray on each toElement or toString
 * call.
 */
public class JsonList extends AbstractList<JsonNode> implements JsonNode {
    public List<JsonNode> content = new ArrayList<>();

    @Override
    public JsonNode get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public JsonElement toElement() {
        List<JsonElement> elements = new ArrayList<>();
        for (JsonNode node : content) {
            elements.add(node.toElement());
        }
        return new JsonArray(elements);
    }

    @Override
    public String toString() {
        return toElement().toString();
    }
}
