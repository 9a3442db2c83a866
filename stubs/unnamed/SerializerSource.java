/*
 * Stands in for kotlinx.serialization's ParametrizedSerializerCache: the serializer (or the failure to make
 * one) for a class with the given type arguments.
 */
package unnamed;

import java.util.ArrayList;

public interface SerializerSource {
    Object serializerFor(SerializerType type, ArrayList typeArguments);
}
