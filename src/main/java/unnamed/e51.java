/*
 * A font style: 0 normal, 1 italic.
 */
package unnamed;

public final class e51 {
    public final int value;

    private e51(int value) {
        this.value = value;
    }

    public static e51 a(int value) {
        return new e51(value);
    }
}
