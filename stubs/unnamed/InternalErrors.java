/*
 * Compose's internal failure helper (throwIllegalStateException) under the name the decompiled code
 * calls it by.
 */
package unnamed;

public final class InternalErrors {
    private InternalErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
