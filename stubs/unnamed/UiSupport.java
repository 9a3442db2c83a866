/*
 * Stands in, under another name the decompiled layouts read, for the Compose UI's layout node setters (see
 * NodeUpdater and ComposeUiHelper) and for Alignment constants; and the app's formatters of torrent
 * figures: a fraction as a percentage, a byte count in binary units (as the notifications show sizes), a
 * speed (also as a rate limit), a share ratio, a time left and a duration (through the durations instance).
 * The class's other members the code calls (INTERCEPTOR_KEY, ...) belong to the app or to other libraries.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import java.util.Locale;

public final class UiSupport {
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeUpdater setLocals = NodeUpdater.setLocals;
    public static final NodeUpdater SET_LOCALS = setLocals;
    public static final NodeUpdater setKeyHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater SET_COMPOSITE_KEY = setKeyHash;
    public static final NodeUpdater applyKeyHash = NodeUpdater.applyKeyHash;
    public static final NodeUpdater SET_HOOK = applyKeyHash;
    public static final NodeUpdater setModifier = NodeUpdater.setModifier;
    public static final NodeUpdater SET_MODIFIER = setModifier;

    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START_ALIGN = alignStart;
    public static final Alignment.Vertical alignTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical TOP_ALIGN = alignTop;
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_ALIGN = alignCenterVertically;
    public static final Alignment alignCenter = Alignment.Companion.getCenter();

    /** The one instance; the code reads it before calling the formatters. */
    public static final UiSupport INSTANCE = new UiSupport();
    public static final UiSupport durations = INSTANCE;

    private UiSupport() {
    }

    /** A fraction as a percentage with one decimal: 0.456 gives "45.6%". */
    public static String formatPercent(double fraction) {
        return String.format(Locale.ROOT, "%.1f%%", fraction * 100.0);
    }

    /** A byte count in binary units: 512 gives "512 B", 1536 "1.5 KB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB", "PB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** A speed in bytes per second: 2048 gives "2.0 KB/s". */
    public static String formatSpeed(long bytesPerSecond) {
        return formatSize(bytesPerSecond) + "/s";
    }

    /** A rate limit in bytes per second, as a speed. */
    public static String formatRate(long bytesPerSecond) {
        return formatSpeed(bytesPerSecond);
    }

    /** A duration in seconds as its two largest units ("2d 3h", "1h 5m", "4m 10s", "12s"); null when negative. */
    public String formatDuration(long seconds) {
        return seconds < 0 ? null : twoUnits(seconds);
    }

    /** A share ratio with two decimals: 1.5 gives "1.50"; qBittorrent's -1 (a ratio above 9999) gives "\u221e". */
    public static String formatRatio(double ratio) {
        return ratio < 0 ? "\u221e" : String.format(Locale.ROOT, "%.2f", ratio);
    }

    /**
     * A time left in seconds as its two largest units ("2d 3h", "1h 5m", "4m 10s", "12s"); null when it is
     * unknown, negative or qBittorrent's 8640000 (100 days), which stands for infinity.
     */
    public static String formatEta(Long seconds) {
        if (seconds == null || seconds < 0 || seconds >= 8640000L) {
            return null;
        }
        return twoUnits(seconds);
    }

    private static String twoUnits(long s) {
        if (s >= 86400) {
            return s / 86400 + "d " + s % 86400 / 3600 + "h";
        }
        if (s >= 3600) {
            return s / 3600 + "h " + s % 3600 / 60 + "m";
        }
        if (s >= 60) {
            return s / 60 + "m " + s % 60 + "s";
        }
        return s + "s";
    }
}
