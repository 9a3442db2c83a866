/*
 * Holds ZERO_INDEX, plus EMPTY_SIZE, which Placeholder.pack builds from four zeros.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO_INDEX = 0;
    public static final long EMPTY_SIZE = Placeholder.pack(0, 0, 0, 0);
}
