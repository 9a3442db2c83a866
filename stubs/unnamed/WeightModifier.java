/*
 * Stands in for Compose foundation's RowScope/ColumnScope weight modifier under the decompiled name: the
 * real LayoutWeightElement (weight, fill) as a modifier of the code's modifier names.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class WeightModifier extends ModifierAdapter {
    public WeightModifier(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
