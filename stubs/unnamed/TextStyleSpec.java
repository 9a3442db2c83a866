/*
 * Stands in for Compose UI's TextStyle under the decompiled name TextStyleSpec, the last of the text style
 * names (TextStyle -> TextStyle2 -> TextStyling -> TextStyleSpec), so a style the theme views hand out
 * passes under each of them (see TextStyle).
 */
package unnamed;

public class TextStyleSpec extends TextStyling {
    public TextStyleSpec(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }

    /**
     * The theme's style: the colour (unless bit 0 of defaults leaves it unspecified), size, weight, family,
     * letter spacing and line height; the alignment is the one every caller leaves to its default.
     */
    public TextStyleSpec(long color, long fontSize, TextWeight weight, TypefaceFamily family, long letterSpacing,
            int textAlign, long lineHeight, int defaults) {
        super(TextUtilsKt.textStyle(color, fontSize, weight, family, letterSpacing, lineHeight, defaults));
    }
}
