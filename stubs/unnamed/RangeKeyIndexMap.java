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
}
