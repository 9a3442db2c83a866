/*
 * Read-only Collection view over an int array whose elements are exposed as UIntValue. Every
 * mutator throws UnsupportedOperationException. The queries read storage directly, so size,
 * emptiness, membership and iteration reflect the array as it stands at the time of each call.
 * Membership checks unwrap UIntValue.data and search the array with ArrayUtils.contains.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, UnsignedCollection {

    /**
     * Must be non-null, because size, isEmpty, hashCode and iterator read it without checks.
     */
    public int[] storage;

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // An argument that is not a UIntValue, including null, is never a member.
        if (!(obj instanceof UIntValue)) {
            return false;
        }
        int i = ((UIntValue) obj).data;
        return ArrayUtils.contains(i, this.storage);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        int[] iArr = this.storage;
        // An empty argument is contained even when storage is empty. Otherwise every element must
        // be a UIntValue found in storage: storage [1, 2] contains values 1, 2, 2 but not 1, 3.
        if (collection.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!(next instanceof UIntValue) || !ArrayUtils.contains(((UIntValue) next).data, iArr)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        int[] iArr = this.storage;
        if (!(obj instanceof UIntArrayCollection)) {
            return false;
        }
        return iArr.equals(((UIntArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        int[] iArr = this.storage;
        // The iterator is given the same array reference, so it sees later changes to storage.
        UIntArrayIterator iterator = new UIntArrayIterator((byte) 5);
        iterator.array = iArr;
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // getClass rejects a null target array before conversion is handed to CollectionHelpers.
        objArr.getClass();
        return CollectionHelpers.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return CollectionHelpers.toArray(this);
    }
}
