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
}
