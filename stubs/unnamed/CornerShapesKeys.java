/*
 * Stands in for material3's LocalShapes under the name the code reads the theme's shapes by: a key whose
 * value is the CornerShapes view of MaterialTheme's shapes (the local is internal to Kotlin callers, so
 * this is Java).
 */
package unnamed;

import androidx.compose.material3.ShapesKt;

public final class CornerShapesKeys {
    public static final CompositionLocalKey shapes = new CompositionLocalKey(ShapesKt.getLocalShapes(), CornerShapes::of);

    private CornerShapesKeys() {
    }
}
