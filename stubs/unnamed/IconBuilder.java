/*
 * Stands in for Compose UI's ImageVector.Builder under the name the decompiled icon getters use: the
 * constructor takes the real one's arguments with the sizes as plain floats, the tint as a packed colour
 * and the real default mask; addPath adds one path (nodes, fill type, fill). See Icon2.Builder.
 */
package unnamed;

import java.util.List;

public class IconBuilder extends Icon2.Builder {
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }

    public static void addPath(Icon2.Builder builder, List<?> nodes, int fillType, Object fill) {
        Icon2.Builder.addFilledPath(builder, nodes, fillType, fill);
    }
}
