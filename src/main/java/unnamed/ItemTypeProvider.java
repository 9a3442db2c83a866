/*
 * Merged lambdas, selected by kind: the content-type functions that the app's lazy lists hand to
 * LazyListScope.items(count, key, contentType, itemContent). None of those lists gives its rows a
 * content type, so each reads the item at the index (as the default `{ null }` content type is
 * applied to it) and answers null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeProvider implements Function1 {
    public final byte kind;
    public List items;
    public List first;

    public ItemTypeProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int position = ((Number) index).intValue();
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 16:
                items.get(position);
                return null;
            case 6:
            case 26:
                first.get(position);
                return null;
            default:
                throw new IllegalStateException("ItemTypeProvider kind " + kind);
        }
    }
}
