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

    private Dimens() {
    }
}
