/*
 * A media list's item row (SelectionSyncHandler variant 1), whose body is not in the tree: the item at the index,
 * as one line of text. trackPlaybackProgress is the list's playback-progress flag, which this plain row does not show.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class ItemListProvider implements Function4 {
    public List items;
    public boolean trackPlaybackProgress;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Texts.text(String.valueOf(items.get((Integer) index)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
        return kotlin.Unit.INSTANCE;
    }
}
