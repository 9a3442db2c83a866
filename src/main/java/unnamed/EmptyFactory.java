/*
 * Provides a shared EMPTY value built with 0, and newEmpty for fresh instances.
 */
package unnamed;

public abstract class EmptyFactory {
    public static final EmptyValue EMPTY = new EmptyValue(0);

    public static final EmptyValue newEmpty() {
        return new EmptyValue();
    }
}
