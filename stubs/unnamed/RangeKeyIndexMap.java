/*
 * Stands in for Compose's NearestRangeKeyIndexMap: the index of each item key within the given
 * range of the content, for keeping the scroll position on the same item when items move.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RangeKeyIndexMap {
    private final Map<Object, Integer> indexes = new HashMap<>();

    public RangeKeyIndexMap(IntSpan range, IntervalContent content) {
        int last = Math.min(range.last, content.getItemCount() - 1);
        for (int index = Math.max(range.first, 0); index <= last; index++) {
            indexes.put(content.getKey(index), index);
        }
    }

    /** The key's index, or -1 when the key is not in the range. */
    public int getIndex(Object key) {
        Integer index = indexes.get(key);
        return index != null ? index : -1;
    }
}
