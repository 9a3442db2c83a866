/*
 * Immutable snapshot of the app's preferences: theme and dynamic colour, grid and sort choices for
 * movies and series, calendar view options, a disk warning percentage, notification and push
 * settings, lock timeout and two privacy switches. Fields are set only by the constructor, and
 * copy derives a modified snapshot by taking each field either from an existing instance or from a
 * new argument, under a bitmask. equals, hashCode and toString all walk the same 23 fields in
 * constructor order, so snapshots with equal contents compare and hash alike.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AppSettings {
    /**
     * Stored as the given reference, not copied; equals and hashCode call methods on it, so it
     * must be non-null.
     */
    public final Set calendarHiddenServers;
    public final boolean calendarMonitoredOnly;
    public final boolean calendarMonth;
    public final String calendarKind;
    public final boolean dynamicColor;
    /**
     * Stored without any range check, as is notifyInterval; both enter hashCode through
     * HashUtils.mixInt.
     */
    public final int diskWarnPercent;
    public final boolean moviesGrid;
    public final String moviesSort;
    public final boolean moviesSortDescending;
    public final boolean seriesGrid;
    public final String seriesSort;
    public final boolean seriesSortDescending;
    public final boolean notifyEnabled;
    public final int notifyInterval;
    /**
     * The only parameter the constructor checks for null; a null set fails construction with
     * NullPointerException.
     */
    public final Set notifyEvents;
    public final Set notifyMuted;
    public final boolean notifyOngoing;
    public final boolean pushEnabled;
    /**
     * The one field whose null is handled: hashCode adds 0 for it, and equals compares it through
     * nl1.g instead of calling equals on it.
     */
    public final String pushEndpoint;
    /**
     * Compared with == in equals, so snapshots are equal only when they refer to the same
     * ThemeState object; lockTimeout is compared the same way.
     */
    public final ThemeState theme;
    public final LockTimeout lockTimeout;
    public final boolean hideScreenshots;
    public final boolean hideRecents;

    /**
     * Parameters come in the same order in which fields are compared, hashed and printed, and
     * copy's bitmask follows this order too; a new field must go at the same position in all five
     * places.
     */
    public AppSettings(ThemeState theme, boolean dynamicColor, boolean moviesGrid, String moviesSort, boolean moviesSortDescending, boolean seriesGrid, String seriesSort, boolean seriesSortDescending, boolean calendarMonth, String calendarKind, boolean calendarMonitoredOnly, Set calendarHiddenServers, int diskWarnPercent, boolean notifyEnabled, int notifyInterval, Set notifyEvents, Set notifyMuted, boolean notifyOngoing, boolean pushEnabled, String pushEndpoint, LockTimeout lockTimeout, boolean hideScreenshots, boolean hideRecents) {
        // getClass serves as the null check; its result is discarded.
        notifyEvents.getClass();
        this.theme = theme;
        this.dynamicColor = dynamicColor;
        this.moviesGrid = moviesGrid;
        this.moviesSort = moviesSort;
        this.moviesSortDescending = moviesSortDescending;
        this.seriesGrid = seriesGrid;
        this.seriesSort = seriesSort;
        this.seriesSortDescending = seriesSortDescending;
        this.calendarMonth = calendarMonth;
        this.calendarKind = calendarKind;
        this.calendarMonitoredOnly = calendarMonitoredOnly;
        this.calendarHiddenServers = calendarHiddenServers;
        this.diskWarnPercent = diskWarnPercent;
        this.notifyEnabled = notifyEnabled;
        this.notifyInterval = notifyInterval;
        this.notifyEvents = notifyEvents;
        this.notifyMuted = notifyMuted;
        this.notifyOngoing = notifyOngoing;
        this.pushEnabled = pushEnabled;
        this.pushEndpoint = pushEndpoint;
        this.lockTimeout = lockTimeout;
        this.hideScreenshots = hideScreenshots;
        this.hideRecents = hideRecents;
    }

    /** A composition local's value at a modifier node, under the name the copies call it by. */
    public static Object get(Object node, Object local) {
        return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(
                (androidx.compose.ui.node.CompositionLocalConsumerModifierNode) node, (androidx.compose.runtime.CompositionLocal) local);
    }

    /** Copies {@code appSettings}, taking each field from it where its bit in {@code n} is set. */
    public static AppSettings copy(AppSettings appSettings, ThemeState theme, boolean dynamicColor, boolean moviesGrid, String moviesSort, boolean moviesSortDescending, boolean seriesGrid, String seriesSort, boolean seriesSortDescending, boolean calendarMonth, String calendarKind, boolean calendarMonitoredOnly, LinkedHashSet calendarHiddenServers, int diskWarnPercent, boolean notifyEnabled, int notifyInterval, LinkedHashSet notifyEvents, LinkedHashSet notifyMuted, boolean notifyOngoing, boolean pushEnabled, String pushEndpoint, LockTimeout lockTimeout, boolean hideScreenshots, boolean hideRecents, int n) {
        // Bit i of n selects the i-th constructor parameter, from 0x1 for theme to 0x400000 for
        // hideRecents. For example, n = 0x5 takes theme (0x1) and moviesGrid (0x4) from
        // appSettings and the other 21 fields from the arguments, while n = 0x7FFFFF returns a
        // field-for-field duplicate and ignores every argument.
        if ((n & 0x1) != 0) {
            theme = appSettings.theme;
        }
        if ((n & 0x2) != 0) {
            dynamicColor = appSettings.dynamicColor;
        }
        if ((n & 0x4) != 0) {
            moviesGrid = appSettings.moviesGrid;
        }
        if ((n & 0x8) != 0) {
            moviesSort = appSettings.moviesSort;
        }
        if ((n & 0x10) != 0) {
            moviesSortDescending = appSettings.moviesSortDescending;
        }
        if ((n & 0x20) != 0) {
            seriesGrid = appSettings.seriesGrid;
        }
        if ((n & 0x40) != 0) {
            seriesSort = appSettings.seriesSort;
        }
        if ((n & 0x80) != 0) {
            seriesSortDescending = appSettings.seriesSortDescending;
        }
        if ((n & 0x100) != 0) {
            calendarMonth = appSettings.calendarMonth;
        }
        if ((n & 0x200) != 0) {
            calendarKind = appSettings.calendarKind;
        }
        if ((n & 0x400) != 0) {
            calendarMonitoredOnly = appSettings.calendarMonitoredOnly;
        }
        // The LinkedHashSet arguments are widened to Set locals so that the plain Set fields of
        // appSettings can replace them.
        Set hiddenServers = calendarHiddenServers;
        if ((n & 0x800) != 0) {
            hiddenServers = appSettings.calendarHiddenServers;
        }
        if ((n & 0x1000) != 0) {
            diskWarnPercent = appSettings.diskWarnPercent;
        }
        if ((n & 0x2000) != 0) {
            notifyEnabled = appSettings.notifyEnabled;
        }
        if ((n & 0x4000) != 0) {
            notifyInterval = appSettings.notifyInterval;
        }
        Set events = notifyEvents;
        if ((n & 0x8000) != 0) {
            events = appSettings.notifyEvents;
        }
        Set muted = notifyMuted;
        if ((n & 0x10000) != 0) {
            muted = appSettings.notifyMuted;
        }
        if ((n & 0x20000) != 0) {
            notifyOngoing = appSettings.notifyOngoing;
        }
        if ((n & 0x40000) != 0) {
            pushEnabled = appSettings.pushEnabled;
        }
        if ((n & 0x80000) != 0) {
            pushEndpoint = appSettings.pushEndpoint;
        }
        if ((n & 0x100000) != 0) {
            lockTimeout = appSettings.lockTimeout;
        }
        if ((n & 0x200000) != 0) {
            hideScreenshots = appSettings.hideScreenshots;
        }
        if ((n & 0x400000) != 0) {
            hideRecents = appSettings.hideRecents;
        }
        // Fails with NullPointerException when the chosen notifyEvents is null, before any
        // snapshot is built.
        events.getClass();
        // The result shares its set references with appSettings or with the arguments; nothing is
        // copied.
        return new AppSettings(theme, dynamicColor, moviesGrid, moviesSort, moviesSortDescending, seriesGrid, seriesSort, seriesSortDescending, calendarMonth, calendarKind, calendarMonitoredOnly, hiddenServers, diskWarnPercent, notifyEnabled, notifyInterval, events, muted, notifyOngoing, pushEnabled, pushEndpoint, lockTimeout, hideScreenshots, hideRecents);
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity short-circuit; otherwise every field must match, and an object of any other
        // type yields false.
        if (this == o) {
            return true;
        }
        if (o instanceof AppSettings) {
            final AppSettings appSettings = (AppSettings)o;
            // moviesSort, seriesSort, calendarKind, calendarHiddenServers and notifyMuted are
            // compared by calling equals on this instance's value, so they must be non-null here;
            // sets compare by contents, and theme and lockTimeout by identity.
            if (this.theme == appSettings.theme && this.dynamicColor == appSettings.dynamicColor && this.moviesGrid == appSettings.moviesGrid && this.moviesSort.equals(appSettings.moviesSort) && this.moviesSortDescending == appSettings.moviesSortDescending && this.seriesGrid == appSettings.seriesGrid && this.seriesSort.equals(appSettings.seriesSort) && this.seriesSortDescending == appSettings.seriesSortDescending && this.calendarMonth == appSettings.calendarMonth && this.calendarKind.equals(appSettings.calendarKind) && this.calendarMonitoredOnly == appSettings.calendarMonitoredOnly && this.calendarHiddenServers.equals(appSettings.calendarHiddenServers) && this.diskWarnPercent == appSettings.diskWarnPercent && this.notifyEnabled == appSettings.notifyEnabled && this.notifyInterval == appSettings.notifyInterval && nl1.g(this.notifyEvents, appSettings.notifyEvents) && this.notifyMuted.equals(appSettings.notifyMuted) && this.notifyOngoing == appSettings.notifyOngoing && this.pushEnabled == appSettings.pushEnabled && nl1.g(this.pushEndpoint, appSettings.pushEndpoint) && this.lockTimeout == appSettings.lockTimeout && this.hideScreenshots == appSettings.hideScreenshots && this.hideRecents == appSettings.hideRecents) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying the running value by 31 between them;
        // theme and lockTimeout use their own hashCode, which agrees with the identity comparison
        // in equals.
        final int theme = this.theme.hashCode();
        final int mixBoolean = HashUtils.mixBoolean(theme * 31, 31, this.dynamicColor);
        // Each nested call folds in one more field, innermost first: moviesGrid, moviesSort,
        // moviesSortDescending, seriesGrid, seriesSort, seriesSortDescending, calendarMonth,
        // calendarKind, then calendarMonitoredOnly outermost.
        final int mixBoolean2 = HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixBoolean(mixBoolean, 31, this.moviesGrid), 31, this.moviesSort), 31, this.moviesSortDescending), 31, this.seriesGrid), 31, this.seriesSort), 31, this.seriesSortDescending), 31, this.calendarMonth), 31, this.calendarKind), 31, this.calendarMonitoredOnly);
        // Set hashes depend on the set contents, so changing a stored set after hashing changes
        // this value.
        final int hiddenServers = (this.calendarHiddenServers.hashCode() + mixBoolean2) * 31;
        final int mixInt = HashUtils.mixBoolean(HashUtils.mixInt(this.diskWarnPercent, hiddenServers, 31), 31, this.notifyEnabled);
        final int mixInt2 = HashUtils.mixInt(this.notifyInterval, mixInt, 31);
        final int events = (this.notifyEvents.hashCode() + mixInt2) * 31;
        // notifyMuted, notifyOngoing and pushEnabled are folded in here, in that order.
        final int mixBoolean3 = HashUtils.mixBoolean(HashUtils.mixBoolean((this.notifyMuted.hashCode() + events) * 31, 31, this.notifyOngoing), 31, this.pushEnabled);
        final String pushEndpoint = this.pushEndpoint;
        final int endpoint = (mixBoolean3 + (pushEndpoint == null ? 0 : pushEndpoint.hashCode())) * 31;
        final int mixBoolean4 = HashUtils.mixBoolean((this.lockTimeout.hashCode() + endpoint) * 31, 31, this.hideScreenshots);
        // The last field is added without a final multiplication by 31.
        return Boolean.hashCode(this.hideRecents) + mixBoolean4;
    }

    @Override
    public final String toString() {
        // Reads every field once into locals, then appends them as name=value pairs in constructor
        // order between "AppSettings(" and ")"; a null pushEndpoint prints as null, and sets print
        // through their own toString.
        final ThemeState theme = this.theme;
        final boolean dynamicColor = this.dynamicColor;
        final boolean moviesGrid = this.moviesGrid;
        final String moviesSort = this.moviesSort;
        final boolean moviesSortDescending = this.moviesSortDescending;
        final boolean seriesGrid = this.seriesGrid;
        final String seriesSort = this.seriesSort;
        final boolean seriesSortDescending = this.seriesSortDescending;
        final boolean calendarMonth = this.calendarMonth;
        final String calendarKind = this.calendarKind;
        final boolean calendarMonitoredOnly = this.calendarMonitoredOnly;
        final Set calendarHiddenServers = this.calendarHiddenServers;
        final int diskWarnPercent = this.diskWarnPercent;
        final boolean notifyEnabled = this.notifyEnabled;
        final int notifyInterval = this.notifyInterval;
        final Set notifyEvents = this.notifyEvents;
        final Set notifyMuted = this.notifyMuted;
        final boolean notifyOngoing = this.notifyOngoing;
        final boolean pushEnabled = this.pushEnabled;
        final String pushEndpoint = this.pushEndpoint;
        final LockTimeout lockTimeout = this.lockTimeout;
        final boolean hideScreenshots = this.hideScreenshots;
        final boolean hideRecents = this.hideRecents;
        final StringBuilder sb = new StringBuilder();
        sb.append("AppSettings(theme=");
        sb.append(theme);
        sb.append(", dynamicColor=");
        sb.append(dynamicColor);
        sb.append(", moviesGrid=");
        sb.append(moviesGrid);
        sb.append(", moviesSort=");
        sb.append(moviesSort);
        sb.append(", moviesSortDescending=");
        sb.append(moviesSortDescending);
        sb.append(", seriesGrid=");
        sb.append(seriesGrid);
        sb.append(", seriesSort=");
        sb.append(seriesSort);
        sb.append(", seriesSortDescending=");
        sb.append(seriesSortDescending);
        sb.append(", calendarMonth=");
        sb.append(calendarMonth);
        sb.append(", calendarKind=");
        sb.append(calendarKind);
        sb.append(", calendarMonitoredOnly=");
        sb.append(calendarMonitoredOnly);
        sb.append(", calendarHiddenServers=");
        sb.append(calendarHiddenServers);
        sb.append(", diskWarnPercent=");
        sb.append(diskWarnPercent);
        sb.append(", notifyEnabled=");
        sb.append(notifyEnabled);
        sb.append(", notifyInterval=");
        sb.append(notifyInterval);
        sb.append(", notifyEvents=");
        sb.append(notifyEvents);
        sb.append(", notifyMuted=");
        sb.append(notifyMuted);
        sb.append(", notifyOngoing=");
        sb.append(notifyOngoing);
        sb.append(", pushEnabled=");
        sb.append(pushEnabled);
        sb.append(", pushEndpoint=");
        sb.append(pushEndpoint);
        sb.append(", lockTimeout=");
        sb.append(lockTimeout);
        sb.append(", hideScreenshots=");
        sb.append(hideScreenshots);
        sb.append(", hideRecents=");
        sb.append(hideRecents);
        sb.append(")");
        return sb.toString();
    }
}
