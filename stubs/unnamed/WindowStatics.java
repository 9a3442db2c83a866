/*
 * Stands in for the window library's entry object (INSTANCE).
 */
package unnamed;

public final class WindowStatics {
    public static final WindowStatics INSTANCE = new WindowStatics();

    private WindowStatics() {
    }
}
