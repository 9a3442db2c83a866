/*
 * Stands in for kotlinx.serialization's Json format under the names the decompiled code declares it with
 * (JsonCodec, and JsonParser which extends it): it wraps a real Json and hands decoding and encoding on to it.
 * parse gives the parsed tree as the Java code's JsonNodes.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public abstract class JsonCodec {
    public final Json json;

    protected JsonCodec(Json json) {
        this.json = json;
    }

    public final Object decode(String text, Object deserializer) {
        return json.decodeFromString((DeserializationStrategy) deserializer, text);
    }

    public final String encode(Object serializer, Object value) {
        return json.encodeToString((SerializationStrategy) serializer, value);
    }

    /** The parsed text as the Java code's JSON nodes (see JsonNode). */
    public final JsonNode parse(String text) {
        return JsonNodes.of(json.parseToJsonElement(text));
    }
}
