/*
 * Stands in for Compose's LazyListItemProvider: the list state, the content and the key-to-index
 * map it was built from. Built with a kind (ActionContinuation's lists), it is an entry's content type
 * over the list in first: every entry shares one.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemProvider implements Function1 {
    public LazyListStateHolder state;
    public IntervalContent content;
    public RangeKeyIndexMap keyIndexMap;
    public byte kind;
    public List first;

    public ListItemProvider() {
    }

    public ListItemProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        first.get(((Number) index).intValue());
        return null;
    }
}
