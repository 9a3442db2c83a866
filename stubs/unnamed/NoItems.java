/*
 * Stands in for kotlin's EmptyList under the name the movie details screen starts its option lists with.
 */
package unnamed;

public final class NoItems extends java.util.AbstractList<Object> {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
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
