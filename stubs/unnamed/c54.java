/*
 * Stands in for kotlinx.serialization's empty serializer array under the obfuscated holder name
 * c54: I is EMPTY_SERIALIZER_ARRAY, the type-parameter serializers of a class without type
 * parameters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class c54 {
    public static final KSerializer[] I = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private c54() {
    }
}
