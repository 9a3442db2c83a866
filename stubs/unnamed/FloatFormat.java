/*
 * format: a float with one decimal, as Compose prints offsets and sizes (toStringAsFixed(1)).
 * SeasonScreen: the episode list of one season (SeasonRoute), as NavRouteDispatcher's kind 3 calls
 * it (SeasonScreen.kt).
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

    public static void SeasonScreen(String serverId, int seriesId, int season, Object composer, int changed) {
        SeasonScreenKt.SeasonScreen(serverId, seriesId, season, (androidx.compose.runtime.Composer) composer, changed);
    }
}
