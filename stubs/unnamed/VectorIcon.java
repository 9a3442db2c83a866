/*
 * Stands in for Compose UI's ImageVector under the decompiled name VectorIcon (see IconImage).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public class VectorIcon extends IconVector {
    public VectorIcon(ImageVector imageVector) {
        super(imageVector);
    }
}
