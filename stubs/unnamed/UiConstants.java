/*
 * Stands in, under another name the decompiled layouts read, for the Compose UI's layout node setters (see
 * NodeUpdater and ComposeUiHelper) and for the default Box alignment (TopStart).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class UiConstants {
    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SET_LOCALS = NodeUpdater.setLocals;
    public static final NodeUpdater SET_KEY_HASH = NodeUpdater.setKeyHash;
    public static final NodeUpdater NODE_CHECK = NodeUpdater.applyKeyHash;
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.setModifier;
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getTop();

    private UiConstants() {
    }
}
