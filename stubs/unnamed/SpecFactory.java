/*
 * A fixed-capacity buffer spec: validate checks a capacity, create makes a buffer of that many slots.
 */
package unnamed;

public final class SpecFactory {
    public final Object[] slots;

    public SpecFactory(int capacity) {
        this.slots = new Object[capacity];
    }

    public static void validate(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
    }

    public static SpecFactory create(int capacity) {
        return new SpecFactory(capacity);
    }
}
