/*
 * One of the decompiled code's names for a kotlinx.serialization Json format: see JsonCodec. `create`
 * builds one from the default Json with a configuring lambda, as kotlinx's Json { ... } does.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.functions.Function1;

public final class JsonParser extends JsonCodec {
    public JsonParser(Json json) {
        super(json);
    }

    public static JsonParser create(Object configure) {
        return new JsonParser(JsonKt.Json(Json.Default, (Function1) configure));
    }
}
