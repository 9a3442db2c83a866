/*
 * Stands in for Kotlin's shared empty list (kotlin.collections.EmptyList) under the name the decompiled
 * code reads: an immutable, empty, random-access list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyListValue extends AbstractList implements RandomAccess {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
