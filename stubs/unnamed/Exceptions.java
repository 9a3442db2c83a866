/*
 * Kotlin's Throwable.addSuppressed (kotlin.ExceptionsKt) under the name the decompiled code calls it by.
 * The transition helpers the checkbox code also calls on this name are not here yet.
 */
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
