/*
 * Stands in for kotlinx.serialization's SerializerCache: l gives the cached serializer of a class.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ai2 {
    KSerializer l(p60 type);
}
