/*
 * Merged lambdas, selected by kind: the key functions that the app's lazy lists hand to
 * LazyListScope.items(count, key, contentType, itemContent). Each turns a row index into the key
 * of the item at that index by applying the list's key selector to it; the kinds differ only in
 * which fields hold the list and the selector (kinds 0 to 2 keyProvider and items, 6 keySelector
 * and items, 10 and 11 second and first, 25 and 26 provider and items).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemDescriptor implements Function1 {
    public final byte kind;
    public List items;
    public Function1 keyProvider;
    public Function1 keySelector;
    public Function1 provider;
    public List first;
    public Function1 second;

    public ItemDescriptor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int position = ((Number) index).intValue();
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return keyProvider.invoke(items.get(position));
            case 6:
                return keySelector.invoke(items.get(position));
            case 10:
            case 11:
                return second.invoke(first.get(position));
            case 25:
            case 26:
                return provider.invoke(items.get(position));
            default:
                throw new IllegalStateException("ItemDescriptor kind " + kind);
        }
    }
}
