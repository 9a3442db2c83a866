/*
 * Stands in for Compose UI's ImageVector under the decompiled name IconVector (see IconImage).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public class IconVector extends IconImage {
    public IconVector(ImageVector imageVector) {
        super(imageVector);
    }
}
