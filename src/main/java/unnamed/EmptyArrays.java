/*
 * Holds one shared zero-length int array, set in the static initializer.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INT_ARRAY;

    static {
        new GrowableIntList(0);
        EMPTY_INT_ARRAY = new int[0];
    }
}
