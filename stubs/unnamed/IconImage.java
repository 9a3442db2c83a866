/*
 * Stands in for Compose UI's ImageVector under the decompiled name IconImage, the first of the icon names
 * IconImage -> IconVector -> VectorIcon -> Icon2 that the code gives one icon (the same getter's result is
 * kept under several of them). It holds the real ImageVector, which the composables that draw the icon
 * hand to material3's Icon. The real class is final, so the names wrap it instead of extending it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public class IconImage {
    public final ImageVector imageVector;

    public IconImage(ImageVector imageVector) {
        this.imageVector = imageVector;
    }
}
