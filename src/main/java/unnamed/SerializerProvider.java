/*
 * Declares one operation that maps a type description to a serializer for that type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider {

    public abstract KSerializer createSerializer(TypeInfo type);

}
