/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.ResultKt): a
 * failed result is the real kotlin.Result.Failure that createFailure makes (also under the names
 * failure, failureOf, fromException, wrapFailure and h), and throwOnFailure (also checkFailure)
 * throws its exception; areEqual is Intrinsics.areEqual. toMediaType is OkHttp's MediaType.get.
 * normalize is the app's: a certificate fingerprint as the pinned-certificate card shows it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object fromException(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static MediaType toMediaType(String text) {
        return MediaType.get(text);
    }

    /** The hex digits of a fingerprint in upper case, in colon-separated pairs (ab12cd becomes AB:12:CD). */
    public static String normalize(String fingerprint) {
        String hex = fingerprint == null ? "" : fingerprint.replace(":", "").trim().toUpperCase(java.util.Locale.ROOT);
        StringBuilder pairs = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (i > 0) {
                pairs.append(':');
            }
            pairs.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return pairs.toString();
    }

    /**
     * Navigation's toRoute(KClass) as the decompiled code calls it: the route object of the given class
     * that a back-stack entry's arguments hold, decoded through the route's serializer. The entry may
     * come wrapped as the decompiled code names it (Target2).
     */
    public static Object decodeRoute(Object entry, KClassRef type) {
        androidx.navigation.NavBackStackEntry backStackEntry = entry instanceof Target2 ? ((Target2) entry).entry : (androidx.navigation.NavBackStackEntry) entry;
        android.os.Bundle arguments = backStackEntry.getArguments();
        java.util.Map typeMap = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, androidx.navigation.NavArgument> argument : backStackEntry.getDestination().getArguments().entrySet()) {
            typeMap.put(argument.getKey(), argument.getValue().getType());
        }
        return androidx.navigation.serialization.RouteDeserializerKt.decodeArguments(
                kotlinx.serialization.SerializersKt.serializer(type.kotlinClass), arguments != null ? arguments : new android.os.Bundle(), typeMap);
    }

    /** The minimum availability row's icon (Material's date range icon). */
    public static Icon2 getAvailabilityIcon() {
        return new Icon2(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
