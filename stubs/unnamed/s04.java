/*
 * One of the decompiled code's names for Compose UI's TextStyle: see TextStyle2, which it extends; a is
 * its copy with the colour, font size, weight, family, letter spacing, line height and alignment given
 * (TextStyle2.copy).
 */
package unnamed;

public class s04 extends TextStyle2 {
    /** The style's paragraph part (its line height), as the text fields read it. */
    public final ParagraphStyleValues b = new ParagraphStyleValues(style);

    public s04(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }

    public static s04 a(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return new s04(TextStyle2.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign,
                defaults).style);
    }
}
