/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part: the null-safe equality
 * of kotlin.jvm.internal.Intrinsics.areEqual, under the names areEqual, equal, equalsNullSafe,
 * equalsSafe, equalsNullable, g, matches, matchesInt (against a boxed int), valuesEqual,
 * nullSafeEquals and isSame; compare is Intrinsics.compare of two ints; throwUninitialized is the
 * error of a lateinit property read before it was set;
 * fromSurface is CameraX's immediate future of a surface; putInt is kotlinx's put of a number into a JSON
 * object builder; isReady tells a recognizer's sample that may be taken; create and transform are CameraX's
 * loading of its provider, done at once (the QR scan); jobActionIcon is the run-now icon of a Cleanuparr job's
 * row (see BackupIcons), and the Cleanuparr list's loading row and section headers are DiagnosticsRows'.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArrays {
    public static final Object jobActionIcon = BackupIcons.runNow;
    public static final Object emptyStateItem = DiagnosticsRows.loadingRow;
    public static final Object summaryListHeader = DiagnosticsRows.healthHeader;
    public static final Object profilesHeader = DiagnosticsRows.jobsHeader;
    public static final Object peersHeader = DiagnosticsRows.strikesHeader;
    public static final Object filesHeader = DiagnosticsRows.eventsHeader;

    private FloatArrays() {
    }

    /** A sample the recognizer (Recognizer) may take as pending: one with fresh data. */
    public static boolean isReady(Sample sample) {
        return sample.hasData && !sample.isStale;
    }

    /** CameraX's part: the future of a surface that is at hand (Futures.immediateFuture). */
    public static MappedValue fromSurface(android.view.Surface surface) {
        return new ImmediateFuture(surface);
    }

    public static void putInt(kotlinx.serialization.json.JsonObjectBuilder builder, String key, int value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, Integer.valueOf(value));
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matchesInt(Object first, int second) {
        return Intrinsics.areEqual(first, Integer.valueOf(second));
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** androidx.activity's EdgeToEdge.enable with the two bar styles. */
    public static void enableEdgeToEdge(androidx.activity.ComponentActivity activity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle.real, navigationBarStyle.real);
    }

    public static ScanLoader create(ReaderLoader loader) {
        return new ScanLoader(loader.invoke());
    }

    public static FutureResult transform(ScanLoader loader, ScanResultMapper mapper, Executor executor) {
        return new FutureResult(mapper.invoke(loader.value));
    }
}
