/*
 * Stands in for kotlinx.serialization's map serializer under the name the decompiled code constructs
 * (`new MapTypeSerializer(keySerializer, valueSerializer, kind)`): a serializer of a LinkedHashMap, handing
 * every call on to the real MapSerializer of the two given serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MapTypeSerializer extends KSerializerAdapter implements SeenMapSerializer {
    public MapTypeSerializer(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
