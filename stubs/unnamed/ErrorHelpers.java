/*
 * The throw helper that androidx.collection's maps call on a bad argument: it raises an
 * IllegalArgumentException with the given message.
 */
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
