/*
 * Stands in, under a name the decompiled layouts read, for the Compose UI's layout node setters (see
 * NodeUpdater; j0 the measure policy, i0 the composition locals, k0 the key hash, l0 the init block, h0
 * the modifier, as the layouts use them in that order) and for Alignment constants: Y Start (the Column
 * default), Z CenterHorizontally, W CenterVertically, Q Center, M TopStart, O TopEnd, S BottomStart and
 * V Top (the constants in Alignment's own order), and for the app's size text of a byte count (g). The
 * class's other members the code reads belong to the app or are not known.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class v5 {
    public static final NodeUpdater j0 = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater i0 = NodeUpdater.setLocals;
    public static final NodeUpdater k0 = NodeUpdater.setKeyHash;
    public static final NodeUpdater l0 = NodeUpdater.applyKeyHash;
    public static final NodeUpdater h0 = NodeUpdater.setModifier;

    public static final qt Y = new qt(Alignment.Companion.getStart());
    public static final qt Z = new qt(Alignment.Companion.getCenterHorizontally());
    public static final Alignment.Vertical W = Alignment.Companion.getCenterVertically();
    public static final Alignment Q = Alignment.Companion.getCenter();
    public static final Alignment M = Alignment.Companion.getTopStart();
    public static final Alignment O = Alignment.Companion.getTopEnd();
    public static final Alignment S = Alignment.Companion.getBottomStart();
    public static final Alignment.Vertical V = Alignment.Companion.getTop();

    private v5() {
    }

    /** A byte count as text, e.g. 1.4 GB: the app's one size format (UiSupport.formatSize). */
    public static String g(long bytes) {
        return UiSupport.formatSize(bytes);
    }
}
