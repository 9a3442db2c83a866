/*
 * The app's spacing for forms: the horizontal padding, in dp, of the server form's fields and rows.
 */
package unnamed;

public final class SkylineAppDensity {
    public static final float horizontal = 16.0F;

    private SkylineAppDensity() {
    }
}
