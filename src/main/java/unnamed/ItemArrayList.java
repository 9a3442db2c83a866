/*
 * A read-only list view over a ByteString array: the size is the array length and get indexes the
 * array directly. Lookups with an argument of the wrong type return false or -1 without reaching
 * the typed search in the superclass.
 */
package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

public final class ItemArrayList extends AbstractItemList implements RandomAccess {
    public ByteString[] items;
    public int[] indices;

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        // There is no bounds check of its own, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.indexOf((ByteString) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.lastIndexOf((ByteString) obj);
        }
        return -1;
    }

    /**
     * items starts unset, so it must be assigned before getSize or get is called.
     */
    public ItemArrayList() {
        super(0);
    }
}
