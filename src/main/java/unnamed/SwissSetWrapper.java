/*
 * Presents a SwissTable as a java.util.Set. Reads such as contains, size, equals and toString go
 * to table, while writes go to mutableTable. Most methods delegate whole. addAll and removeAll
 * instead work on the table's arrays directly: addAll inserts each element and threads it onto the
 * end of an insertion-order list kept in links, and removeAll probes the control words group by
 * group to find each element before removing it. Both bulk methods report a change by comparing
 * the size before and after.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SwissSetWrapper implements SwissCollectionBase, Set, SwissMarker {
    public SwissTable mutableTable;
    public SwissTable table;

    @Override
    public final boolean add(Object obj) {
        return this.mutableTable.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        SwissTable swissTable = this.mutableTable;
        Iterable iterable = (Iterable) collection;
        int size = swissTable.size;
        // A duplicate element does not change the size, so addAll returns true only if at least
        // one element was new; an empty collection returns false.
        for (Object obj : iterable) {
            int insertSlot = swissTable.insertSlot(obj);
            swissTable.keys[insertSlot] = obj;
            long[] jArr = swissTable.links;
            int tail = swissTable.tail;
            // Link the new slot after the current tail of the insertion order.
            jArr[insertSlot] = (tail & 0x7fffffffL) | 0x3fffffff80000000L;
            if (tail != Integer.MAX_VALUE) {
                jArr[tail] = (jArr[tail] & 0xc00000007fffffffL) | ((insertSlot & 0x7fffffffL) << 31);
            }
            swissTable.tail = insertSlot;
            // An empty list has head Integer.MAX_VALUE, so the first inserted slot becomes the
            // head as well as the tail.
            if (swissTable.head == Integer.MAX_VALUE) {
                swissTable.head = insertSlot;
            }
        }
        return size != swissTable.size;
    }

    @Override
    public final void clear() {
        this.mutableTable.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.table.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object contains : collection) {
            if (!this.table.contains(contains)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another SwissSetWrapper of exactly this class can compare equal, so a Set of a
        // different class holding the same elements is not equal to this one.
        return (obj == null || SwissSetWrapper.class != obj.getClass()) ? false : this.table.equals(((SwissSetWrapper) obj).table);
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.table.size == 0;
    }

    @Override
    public final Iterator iterator() {
        // The iterator starts at index -1 and draws elements from a producer built over this set.
        // The fence publishes those fields before the iterator is returned.
        SwissIterator swissIterator = new SwissIterator((byte) 1);
        swissIterator.owner = this;
        swissIterator.index = -1;
        swissIterator.producer = ContextHelpers.produceIn(new SwissProducer(this, swissIterator, null));
        VarHandle.storeStoreFence();
        return swissIterator;
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableTable.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        SwissTable swissTable = this.mutableTable;
        Iterable iterable = (Iterable) collection;
        int size = swissTable.size;
        Iterator iterator = iterable.iterator();
        nextElement:
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Null hashes as 0. After mixing, the low 7 bits become the tag compared against the
            // control bytes, and the remaining bits, masked, give the first probe position.
            int hashCode = (next != null ? next.hashCode() : 0) * -862048943;
            int i = hashCode ^ (hashCode << 16);
            int i3 = i & 0x7f;
            int mask = swissTable.mask;
            int i2 = (i >>> 7) & mask;
            int i4 = 0;
            // Probe the control bytes group by group (8 slots each).
            while (true) {
                long[] jArr = swissTable.control;
                int i5 = i2 >> 3;
                int i6 = (i2 & 7) << 3;
                // Reads the 8 control bytes starting at slot i2, even when they straddle two
                // longs. When i6 is 0, the sign-extended mask is zero and drops the second word.
                // Java treats a shift by 64 as a shift by 0, so without that mask the whole next
                // word would be merged in.
                long j = (jArr[i5] >>> i6) | ((jArr[i5 + 1] << (64 - i6)) & (-(long) i6 >> 63));
                long j2 = (i3 * 72340172838076673L) ^ j;
                // j4 has one high bit set for each control byte whose tag equals i3.
                // numberOfTrailingZeros >> 3 turns the lowest set bit into a byte offset from i2;
                // for example, a bit at position 23 gives offset 2.
                long j4 = (j2 - 72340172838076673L) & ~j2 & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (j4 != 0L) {
                        slot = ((Long.numberOfTrailingZeros(j4) >> 3) + i2) & mask;
                        if (!FloatArrays.areEqual(swissTable.keys[slot], next)) {
                            // A tag match with a different key clears the lowest candidate bit and
                            // tries the next candidate.
                            j4 &= j4 - 1L;
                            continue;
                        }
                    } else {
                        // If the group holds no byte that ends the probe, the search moves on with
                        // a stride that grows by 8 each time: 8, then 16, then 24 slots. Otherwise
                        // the element is absent and nothing is removed.
                        if ((j & (~j << 6) & 0x8080808080808080L) == 0L) {
                            i4 += 8;
                            i2 = (i2 + i4) & mask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        swissTable.removeAt(slot);
                    }
                    // Duplicates in the argument are harmless, because after the first removal a
                    // second lookup finds nothing.
                    continue nextElement;
                }
            }
        }
        // Returns true when at least one element was removed.
        return size != swissTable.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.mutableTable.retainIn(collection);
    }

    @Override
    public final int size() {
        return this.table.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionArrays.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.table.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
