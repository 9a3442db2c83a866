/*
 * Stands in for Compose UI's VisualTransformation.None (text shown as typed): see VisualTransform.
 */
package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

public final class Transformations {
    public static final VisualTransform none = new VisualTransform(VisualTransformation.Companion.getNone());

    private Transformations() {
    }
}
