/*
 * The base of the decompiled code's names for kotlinx serializers that Java can't extend (objects and final
 * classes of kotlinx.serialization): it hands the descriptor, deserialize and serialize on to the real one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class KSerializerAdapter implements KSerializer {
    public final KSerializer real;

    protected KSerializerAdapter(KSerializer real) {
        this.real = real;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }
}
