/*
 * Stands in for Compose UI's ImageVector.Builder under the decompiled name VectorIconBuilder (see IconBuilder).
 */
package unnamed;

public class VectorIconBuilder extends IconBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }
}
