/*
 * Decodes a value from JSON read from a stream (kotlinx.serialization's decodeFromStream): the
 * reader's text is decoded with the given Json and serializer.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class JsonStreams {
    private JsonStreams() {
    }

    public static Object decode(Json json, KSerializer serializer, StreamReader reader) {
        try {
            return json.decodeFromString(serializer, reader.readAll());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
