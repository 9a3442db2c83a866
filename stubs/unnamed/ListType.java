/*
 * Stands in for kotlinx.serialization's collection serializers under the name the decompiled code constructs
 * (`new ListType(elementSerializer, kind)`): kind 2 is a LinkedHashSet (the Set fields of the records), any
 * other kind an ArrayList; every call is handed on to the real SetSerializer or ListSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ListType extends KSerializerAdapter {
    public ListType(KSerializer elementSerializer, byte kind) {
        super(kind == 2 ? BuiltinSerializersKt.SetSerializer(elementSerializer) : BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
