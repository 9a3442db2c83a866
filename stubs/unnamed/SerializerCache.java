/*
 * Stands in for kotlinx.serialization's ParametrizedCacheEntry: the serializers of one class by the list
 * of its type arguments.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap map = new ConcurrentHashMap();
}
