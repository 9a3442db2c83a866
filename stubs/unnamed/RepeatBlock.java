/*
 * Stands in for Compose foundation's nested prefetch scope as IdSwitchFunction1 kinds 2 and 3 use it: count
 * items are prefetched from an index on (-1: the default), runAt schedules one of them on the real scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

public final class RepeatBlock {
    public final NestedPrefetchScope scope;
    public int count;

    public RepeatBlock(NestedPrefetchScope scope, int count) {
        this.scope = scope;
        this.count = count;
    }

    public void runAt(int index) {
        scope.schedulePrefetch(index);
    }
}
