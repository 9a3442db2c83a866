/*
 * Stands in for WorkManager's StartStopTokens: the token of each running work generation. get makes one
 * when there is none; entriesByTag removes and returns those of one work spec id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EntryTable {
    public final Map<ae4, WorkItem> entries = new LinkedHashMap<>();

    public final WorkItem get(ae4 id) {
        WorkItem item = entries.get(id);
        if (item == null) {
            item = new WorkItem(id);
            entries.put(id, item);
        }
        return item;
    }

    public final List entriesByTag(String workSpecId) {
        List removed = new ArrayList();
        Iterator<Map.Entry<ae4, WorkItem>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ae4, WorkItem> entry = iterator.next();
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                removed.add(entry.getValue());
                iterator.remove();
            }
        }
        return removed;
    }
}
