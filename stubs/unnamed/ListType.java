/*
 * Stands in for kotlinx.serialization's collection serializers under the name the decompiled code constructs
 * (`new ListType(elementSerializer, kind)`): kind 2 is a LinkedHashSet (the Set fields of the records), any
 * other kind an ArrayList; every call is handed on to the real SetSerializer or ListSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ListType implements KSerializer {
    public final KSerializer real;

    public ListType(KSerializer elementSerializer, byte kind) {
        this.real = kind == 2 ? BuiltinSerializersKt.SetSerializer(elementSerializer) : BuiltinSerializersKt.ListSerializer(elementSerializer);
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
