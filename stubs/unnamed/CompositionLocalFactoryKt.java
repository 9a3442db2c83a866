/*
 * Stands in, under a name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater) and staticCompositionLocalOf (createLocal), and for the app's
 * containerOf / asActionCallback (the container of any context of the app), the stdlib's listOf and
 * singletonList, and MovieReleasesScreen
 * (handed on to the app's screen in ReleaseSearch.kt).
 * This holds only those members; the class's many other members the code calls (containerOf,
 * listOf, singletonList, compositionLocalOf, ...) belong to the app, to the Kotlin standard library
 * or to other parts of Compose.
 */
package unnamed;

public final class CompositionLocalFactoryKt {
    /** The icon of PreviewLambda kind 9's button. */
    public static final PreviewIconContent o = new PreviewIconContent((byte) 9);
    /** The icon of PreviewLambda kind 10's button. */
    public static final PreviewIconContent q = new PreviewIconContent((byte) 10);

    private CompositionLocalFactoryKt() {
    }

    /** The app's container, reached from any context of the app (ArrCtrlApp.getContainer). */
    public static AppContainer containerOf(android.content.Context context) {
        return ((com.raldevex.arrctrl.ArrCtrlApp) context.getApplicationContext()).getContainer();
    }

    /** containerOf under the name NotificationScheduler calls it by. */
    public static AppContainer C(android.content.Context context) {
        return containerOf(context);
    }

    /** The app's object graph (its servers and their clients), as the series screens name it. */
    public static AppGraph settingsOf(android.content.Context context) {
        return AppGraph.from(context);
    }

    /** An icon button, as the series details screen calls it (see ActionsBuilder.iconButton). */
    public static void iconButton(Object action, androidx.compose.ui.Modifier modifier, boolean enabled, IconButtonStyle colors, Object interactionSource,
                                  Object content, Object composer, int changed, int defaults) {
        ActionsBuilder.iconButton(action, modifier, enabled, (ButtonColorSet) colors, interactionSource, content, composer, changed, defaults);
    }

    public static java.util.List singletonList(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** An icon button, as the list toolbars call it (see Buttons.iconButton). */
    public static void i(Object action, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                         Object content, Object composer, int changed, int defaults) {
        Buttons.iconButton(action, modifier, enabled, colors, interactionSource, null, null, content, composer, changed, defaults);
    }

    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    public static java.util.List listOf(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** The container under the name the settings screens read it by. */
    public static ActionCallback asActionCallback(android.content.Context context) {
        return containerOf(context);
    }

    /** A new static composition local whose default the factory gives (staticCompositionLocalOf), as SharedHolder3 makes its local. */
    public static androidx.compose.runtime.ProvidableCompositionLocal createLocal(SuspendBlock defaultFactory) {
        return androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /** staticCompositionLocalOf under the name ModifierUtils makes its local by. */
    public static androidx.compose.runtime.ProvidableCompositionLocal y(kotlin.jvm.functions.Function0 defaultFactory) {
        return androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    public static void update(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void apply(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    /** Compose's Size(width, height) packed as a long: the two floats' bits, width high. */
    public static long packSize(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** The releases screen of one movie (MovieReleasesRoute): see ReleaseSearch.kt's MovieReleasesScreen. */
    public static void MovieReleasesScreen(String serverId, int movieId, String title, f81 composer, int changed) {
        ReleaseSearchKt.MovieReleasesScreen(serverId, movieId, title, composer, changed);
    }

    /** Runs content (a content lambda of the code) with the value args provides (CompositionLocalProvider). */
    public static void provideLocals(ThemeArgs args, Object content, Object composer, int changed) {
        args.provide(content, composer);
    }

    public static void provide(ThemeArgs args, Object content, Object composer, int changed) {
        args.provide(content, composer);
    }

    /** The first value of a kotlin.Pair. */
    public static Object firstOf(Object pair) {
        return ((kotlin.Pair) pair).getFirst();
    }

    /** An unmodifiable list of the items, as the add-series screen keeps its monitor options. */
    public static java.util.List immutable(Object[] items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items));
    }
}
