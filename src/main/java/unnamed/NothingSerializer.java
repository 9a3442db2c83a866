/*
 * A serializer for the Kotlin Nothing type that always fails: deserialize and serialize both throw
 * UnsupportedSerializationException, and only getDescriptor returns normally.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer instance = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override public final Object deserialize(Decoder decoder) {
        throw new UnsupportedSerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        ((Void) value).getClass();
        // The cast and getClass just before this make a null value throw NullPointerException
        // before this exception is reached.
        throw new UnsupportedSerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
