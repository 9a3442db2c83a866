/*
 * Stands in for kotlinx.serialization's CacheEntry: one cached serializer (a), null when there is none.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ey {
    public final KSerializer a;

    public ey(KSerializer a) {
        this.a = a;
    }
}
