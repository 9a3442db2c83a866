/*
 * The app's shared spacing, in dp: the horizontal padding of screens and cards.
 */
package unnamed;

public final class Dimens {
    public static final float BASE = 16.0F;
    public static final float screenPadding = BASE;
    public static final float SCREEN_PADDING = BASE;
    public static final float CARD_PADDING = BASE;
    public static final float horizontalPadding = BASE;
    /** The spacing of the first commit's theme (AppTheme, left out), 20 dp: the add screens' rows. */
    public static final float defaultSpacing = 20.0F;

    private Dimens() {
    }
}
