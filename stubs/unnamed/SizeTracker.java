/*
 * Stands in for the LRU cache under the image loader's size-bounded strong cache: entries in access
 * order (least recently used first) and the largest total size they may take.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SizeTracker {
    public SizedPolicy policy;
    public long maxSize;
    public LinkedHashMap map;
}
