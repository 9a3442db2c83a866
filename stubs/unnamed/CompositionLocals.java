/*
 * Stands in, under a name the decompiled code reads, for Compose UI composition locals (LocalContext,
 * LocalConfiguration, LocalView, LocalDensity, LocalHapticFeedback) and, as the code also calls it, for
 * the Compose runtime's Updater.set and Updater.init (see NodeUpdater).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CompositionLocals {
    /** A composition local's value as a modifier node reads it (currentValueOf). */
    public static Object readLocal(Density node, DefaultKey key) {
        return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, key.local);
    }

    public static final ProvidableCompositionLocal<android.content.Context> context = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.Context> contextLocal = context;
    public static final ProvidableCompositionLocal<android.content.res.Configuration> configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<android.view.View> viewLocal = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.Density> DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> HAPTIC_FEEDBACK = CompositionLocalsKt.getLocalHapticFeedback();

    private CompositionLocals() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applyKeyHash(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }
}
