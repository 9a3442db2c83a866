/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.jvm.internal.Intrinsics):
 * the null-safe equality areEqual under the names areEqual, g, safeEquals and matches, and
 * throwUninitialized, the error of a lateinit property read before it was set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
