/*
 * Stands in, under another name the decompiled layouts read, for the Compose UI's layout node setters (see
 * NodeUpdater and ComposeUiHelper) and for Alignment constants. This holds only those fields; the class's
 * other members the code calls (formatSize, formatSpeed, durations, INTERCEPTOR_KEY, ...) belong to the app
 * or to other libraries.
 */
package unnamed;

import androidx.compose.ui.Alignment;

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

    private UiSupport() {
    }
}
