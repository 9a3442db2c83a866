/*
 * Shared default dimensions and text metrics: plain float sizes, text sizes built through
 * ErrorText.sp, and a text style and font weight taken from other constants.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final byte DEFAULT_LEVEL = 5;

    public static final float DEFAULT_PADDING = 12.0F;
    public static final float DEFAULT_SPACING = 8.0F;
    public static final float DEFAULT_ICON_SIZE = 24.0F;

    public static final TypeStyle DEFAULT_TEXT_STYLE = TypeScale.BODY;

    public static final float DEFAULT_BORDER = 1.0F;
    public static final float DEFAULT_ELEVATION = 8.0F;

    public static final long DEFAULT_TEXT_SIZE = ErrorText.sp(14);
    public static final FontWeight DEFAULT_SHAPE = FontWeight.DEFAULT;
    public static final long DEFAULT_LINE_HEIGHT = ErrorText.sp(20);

    public static final long DEFAULT_BORDER_WIDTH = ErrorText.textUnit(0.1F, 4294967296L);

}
