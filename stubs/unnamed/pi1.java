/*
 * The throw helper Compose calls on a bad argument: a raises an IllegalArgumentException with the
 * message.
 */
package unnamed;

public final class pi1 {
    private pi1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
