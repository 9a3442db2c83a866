/*
 * Stands in for the image loader's weak memory cache (kind 6): cached entries by key in map.
 */
package unnamed;

import java.util.Map;

public final class CacheBase {
    public final byte kind;
    public Map map;

    public CacheBase(byte kind) {
        this.kind = kind;
    }
}
