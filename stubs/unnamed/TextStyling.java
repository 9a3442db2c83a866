/*
 * Stands in for Compose UI's TextStyle under the decompiled name TextStyling (see TextStyle).
 */
package unnamed;

public class TextStyling extends TextStyle2 {
    public TextStyling(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }
}
