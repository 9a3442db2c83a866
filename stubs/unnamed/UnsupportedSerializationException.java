/*
 * Stands in for the kotlinx.serialization.SerializationException that the library's Nothing
 * serializer throws, under the name UnsupportedSerializationException.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnsupportedSerializationException extends SerializationException {
    public UnsupportedSerializationException(String message) {
        super(message);
    }
}
