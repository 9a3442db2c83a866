/*
 * Mutable record holding item lists, two counters, a finished flag and source.
 */
package unnamed;

import java.util.List;

public final class ItemHolder {
    public List items;
    public List[] groups;
    public int index;
    public int count;
    public boolean finished;
    public ItemSource source;
}
