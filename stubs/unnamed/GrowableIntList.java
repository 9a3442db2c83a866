/*
 * Stands in for androidx.collection's MutableIntList (final in Kotlin, so wrapped): a growable
 * list of ints with the given initial capacity.
 */
package unnamed;

import androidx.collection.MutableIntList;

public final class GrowableIntList {
    public final MutableIntList list;

    public GrowableIntList(int initialCapacity) {
        this.list = new MutableIntList(initialCapacity);
    }
}
