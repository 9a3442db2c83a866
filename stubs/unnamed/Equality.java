/*
 * Kotlin's null-safe equality (Intrinsics.areEqual) under the name the decompiled code calls it by.
 */
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
