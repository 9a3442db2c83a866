/*
 * Stands in, under another name the decompiled layouts read, for the Compose UI's layout node setters (see
 * NodeUpdater) and for the Column's default alignment (Start).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class LayoutConstants {
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater setLocals = NodeUpdater.setLocals;
    public static final NodeUpdater setKeyHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater applyKeyHash = NodeUpdater.applyKeyHash;
    public static final NodeUpdater setModifier = NodeUpdater.setModifier;
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();

    private LayoutConstants() {
    }
}
