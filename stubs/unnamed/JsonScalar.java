/*
 * Another of the code's names for kotlinx.serialization's JsonPrimitive: see JsonPrimitiveNode.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public class JsonScalar extends JsonPrimitiveNode {
    public JsonScalar(JsonPrimitive primitive) {
        super(primitive);
    }

    public final String getContent() {
        return content();
    }
}
