/*
 * Stands in for material3's ShapeDefaults under the name CornerStyles: the five default corner
 * shapes, each the real one.
 */
package unnamed;

import androidx.compose.material3.ShapeDefaults;

public final class CornerStyles {
    public static final CornerStyle extraSmall = new CornerStyle(ShapeDefaults.INSTANCE.getExtraSmall());
    public static final CornerStyle small = new CornerStyle(ShapeDefaults.INSTANCE.getSmall());
    public static final CornerStyle medium = new CornerStyle(ShapeDefaults.INSTANCE.getMedium());
    public static final CornerStyle large = new CornerStyle(ShapeDefaults.INSTANCE.getLarge());
    public static final CornerStyle extraLarge = new CornerStyle(ShapeDefaults.INSTANCE.getExtraLarge());

    private CornerStyles() {
    }
}
