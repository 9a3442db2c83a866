/*
 * An open-addressing map from int keys to objects (androidx.collection's MutableIntObjectMap as the
 * chain code reaches into it): keys and values are the slots; findSlot is the slot of a key, a free one
 * when it is absent; remove frees a key's slot.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectTable {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    public boolean[] used = new boolean[8];
    public int size;

    public final Object get(int key) {
        int slot = slotOf(key);
        return used[slot] && keys[slot] == key ? values[slot] : null;
    }

    public final int findSlot(int key) {
        int slot = slotOf(key);
        if (!used[slot]) {
            if ((size + 1) * 4 > keys.length * 3) {
                grow();
                slot = slotOf(key);
            }
            used[slot] = true;
            keys[slot] = key;
            size++;
        }
        return slot;
    }

    public final Object remove(int key) {
        int slot = slotOf(key);
        if (!used[slot]) {
            return null;
        }
        Object old = values[slot];
        used[slot] = false;
        values[slot] = null;
        size--;
        // The keys probed past the freed slot are placed again, so lookups still reach them.
        int mask = keys.length - 1;
        for (int i = (slot + 1) & mask; used[i]; i = (i + 1) & mask) {
            Object value = values[i];
            used[i] = false;
            values[i] = null;
            size--;
            int moved = findSlot(keys[i]);
            values[moved] = value;
        }
        return old;
    }

    private int slotOf(int key) {
        int mask = keys.length - 1;
        int slot = Integer.hashCode(key * 0x9E3779B9) & mask;
        while (used[slot] && keys[slot] != key) {
            slot = (slot + 1) & mask;
        }
        return slot;
    }

    private void grow() {
        int[] oldKeys = keys;
        Object[] oldValues = values;
        boolean[] oldUsed = used;
        keys = new int[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        used = new boolean[oldKeys.length * 2];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldUsed[i]) {
                int slot = slotOf(oldKeys[i]);
                used[slot] = true;
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }

    @Override
    public String toString() {
        return "IntObjectTable(size=" + size + ", keys=" + Arrays.toString(keys) + ')';
    }
}
