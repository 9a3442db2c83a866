package unnamed;

import androidx.compose.ui.node.LayoutNode.LayoutState;

public abstract class MeasureStage {
    public static final int[] $SwitchMap$unnamed$LayoutState;

    // switch table over LayoutState ordinals
    static {
        int[] ordinals = new int[LayoutState.values().length];
        try {
            LayoutState state = LayoutState.Measuring;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutState = ordinals;
    }
}
