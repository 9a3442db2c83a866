/*
 * A growable array with the calls the decompiled code makes on Compose's MutableVector: add and remove
 * (of an item, at an index, the last).
 */
package unnamed;

import java.util.ArrayList;

public final class MutableVector {
    private final ArrayList<Object> items;

    public MutableVector(Object[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public boolean add(Object item) {
        return items.add(item);
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }

    public int getSize() {
        return items.size();
    }

    public Object removeAt(int index) {
        return items.remove(index);
    }

    public Object removeLast() {
        return items.remove(items.size() - 1);
    }
}
