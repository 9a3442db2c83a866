/*
 * Stands in for kotlinx.serialization.UnknownFieldException (final in Kotlin): thrown by a
 * generated deserializer when the decoder reports an element index the descriptor does not have.
 * The message is the library's.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
