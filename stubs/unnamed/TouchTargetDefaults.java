/*
 * The default minimum touch target size (48 dp).
 */
package unnamed;

public final class TouchTargetDefaults {
    public static final TouchTargetSize DEFAULT = new TouchTargetSize(48.0F);

    private TouchTargetDefaults() {
    }
}
