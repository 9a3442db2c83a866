/*
 * Stands in for the Compose composition that a node locator searches: its slot table, the path of
 * the composition's parent groups and the composition's own information object.
 */
package unnamed;

import java.util.List;

public abstract class ComposeContext {
    public SlotStore slotTable;
    public Object compositionInfo;

    public abstract List parentPath();
}
