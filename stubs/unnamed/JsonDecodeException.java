/*
 * Stands in for kotlinx.serialization.json's JsonDecodingException: a SerializationException with
 * the formatted message.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class JsonDecodeException extends SerializationException {
    public JsonDecodeException(String message) {
        super(message);
    }
}
