/*
 * format: a float with one decimal, as Compose prints offsets and sizes (toStringAsFixed(1)).
 * SeasonScreen: the episode list of one season (SeasonRoute), as NavRouteDispatcher's kind 3 calls
 * it (SeasonScreen.kt). render: a list model with its filter and display options, as ComposeLambda2's
 * default kind hands them on; its body is not in the decompiled tree, so it fails naming itself.
 */
package unnamed;

public final class FloatFormat {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.toString(value);
        }
        float rounded = Math.round(value * 10.0f) / 10.0f;
        return Float.toString(rounded);
    }

    public static void render(ListModel model, FilterState filter, DisplayOptions options, boolean flag, ActionFunction first,
            ActionFunction second, ActionFunction third, Composer composer, int changed) {
        throw new UnsupportedOperationException("FloatFormat.render: body not in the decompiled tree");
    }

    public static void SeasonScreen(String serverId, int seriesId, int season, Object composer, int changed) {
        SeasonScreenKt.SeasonScreen(serverId, seriesId, season, (androidx.compose.runtime.Composer) composer, changed);
    }
}
