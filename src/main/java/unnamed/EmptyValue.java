/*
 * A value that stands for "nothing given"; INSTANCE is the shared one.
 */
package unnamed;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    public EmptyValue() {
    }

    public EmptyValue(int unused) {
    }
}
