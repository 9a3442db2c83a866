package unnamed;

import java.util.ConcurrentModificationException;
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
}
