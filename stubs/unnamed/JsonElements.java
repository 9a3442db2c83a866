/*
 * Stands in for kotlinx.serialization.json's element accessors (JsonElementKt) under the name the
 * decompiled code calls them by.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class JsonElements {
    private JsonElements() {
    }

    /** The element as a JsonArray; fails with IllegalArgumentException for any other kind. */
    public static JsonArray jsonArray(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }
}
