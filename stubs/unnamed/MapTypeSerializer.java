/*
 * Stands in for kotlinx.serialization's map serializer under the name the decompiled code constructs
 * (`new MapTypeSerializer(keySerializer, valueSerializer, kind)`): a serializer of a LinkedHashMap, handing
 * every call on to the real MapSerializer of the two given serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MapTypeSerializer implements SeenMapSerializer {
    public final KSerializer real;

    public MapTypeSerializer(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        this.real = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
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
