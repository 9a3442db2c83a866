/*
 * readOnly: a read-only view of a map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapHelpers {
    public static Map readOnly(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
