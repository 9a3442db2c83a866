/*
 * Stands in, under another name the decompiled layouts read, for the Compose UI's layout node setters (see
 * NodeUpdater; which setter each is follows from its place in the layout sequence: policy, locals, key
 * hash, init, modifier) and for the Column's default alignment (Start).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class ComposeUiStatics {
    public static final NodeUpdater SetMeasurePolicy = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SetDensity = NodeUpdater.setLocals;
    public static final NodeUpdater SetCompositeKeyHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater NodeCheck = NodeUpdater.applyKeyHash;
    public static final NodeUpdater SetModifier = NodeUpdater.setModifier;
    public static final Alignment.Horizontal StartAlignment = Alignment.Companion.getStart();

    private ComposeUiStatics() {
    }
}
