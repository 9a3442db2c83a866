/*
 * One of the decompiled code's names for a kotlinx serializer of a map (the seen store's map from keys to
 * records): MapTypeSerializer is of this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface SeenMapSerializer extends KSerializer {
}
