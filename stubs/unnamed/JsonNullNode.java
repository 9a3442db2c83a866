/*
 * Stands in for kotlinx.serialization's JsonNull (see JsonNode): the primitive that is JSON null.
 */
package unnamed;

import kotlinx.serialization.json.JsonNull;

public class JsonNullNode extends JsonScalar {
    JsonNullNode() {
        super(JsonNull.INSTANCE);
    }
}
