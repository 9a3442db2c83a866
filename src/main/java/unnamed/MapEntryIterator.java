/*
 * Two iterators of the first commit share this name. The outer class walks a map's entries through
 * KeyedIterator, checks the backing map's modCount on each next, and removes the last entry through
 * the mutable collection cast. SetIterator (first kept as a second file of the same name) is below.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator extends KeyedIterator {
    public GroupedMap value;
    public Object current;
    public boolean canRemove;
    public int expectedModCount;

    public MapEntryIterator(Object object, Map entries) {
        super(object, entries);
    }

    @Override
    public final Object next() {


        if (value.backing.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }

        Object obj = this.current = super.next();
        this.canRemove = true;

        return obj;
    }

    @Override
    public final void remove() {
        GroupedMap owner = this.value;

        if (!this.canRemove) {
            throw new IllegalStateException();
        }

        Object obj = this.current;

        TypeCasts.asMutableCollection(owner).remove(obj);

        this.current = null;
        this.canRemove = false;
        this.expectedModCount = owner.backing.modCount;
        this.cursor--;
    }

    /*
     * Iterates an xm3 one step ahead: nextEntry holds the element that the following next will return,
     * already pulled from entries. Both next and remove compare expectedModCount with the d counter
     * reached through the map's L, and throw ConcurrentModificationException when the two differ.
     * remove refreshes the count after its own removal, so iteration can continue.
     */
    public static final class SetIterator implements Iterator<Object>, yo1 {
        public xm3 map;
        public Iterator<Object> entries;
        public Object lastReturned;
        public Object nextEntry;
        public int expectedModCount;

        public final boolean hasNext() {
            boolean hasNextEntry;
            if (this.nextEntry != null) {
                hasNextEntry = true;
            } else {
                hasNextEntry = false;
            }

            return hasNextEntry ? true : false;
        }

        public final Object next() {
            if (((tp3)jm3.f(this.map.L)).d != this.expectedModCount) {
                throw new ConcurrentModificationException();
            } else {
                this.lastReturned = this.nextEntry;
                Iterator iterator = this.entries;
                Object entry;
                if (iterator.hasNext()) {
                    entry = iterator.next();
                } else {
                    entry = null;
                }

                this.nextEntry = entry;
                entry = this.lastReturned;
                // Reached when next is called with nothing prefetched; the prefetch has already been
                // advanced by then.
                if (entry == null) {
                    throw new IllegalStateException();
                } else {
                    return entry;
                }
            }
        }

        public final void remove() {
            xm3 set = this.map;
            if (((tp3)jm3.f(set.L)).d != this.expectedModCount) {
                throw new ConcurrentModificationException();
            } else {
                Object entry = this.lastReturned;
                if (entry != null) {
                    set.remove(entry);
                    // Clearing lastReturned makes a second remove without an intervening next throw
                    // IllegalStateException.
                    this.lastReturned = null;
                    this.expectedModCount = ((tp3)jm3.f(set.L)).d;
                } else {
                    throw new IllegalStateException();
                }
            }
        }
    }
}
