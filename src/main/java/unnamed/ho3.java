/*
 * A span style as the clipboard reads it back from a pasted span: colour, font size, weight,
 * style, synthesis, font family, font feature settings, letter spacing, baseline shift, geometric
 * transform, locales, background, decoration and shadow. Colours and text units are packed longs;
 * the trailing int marks the arguments left at their defaults.
 */
package unnamed;

public final class ho3 {
    public final long color;
    public final long fontSize;
    public final i51 fontWeight;
    public final e51 fontStyle;
    public final f51 fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final iq baselineShift;
    public final tz3 textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final zx3 textDecoration;
    public final nj3 shadow;

    public ho3(long color, long fontSize, i51 fontWeight, e51 fontStyle, f51 fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, iq baselineShift, tz3 textGeometricTransform,
            Object localeList, long background, zx3 textDecoration, nj3 shadow, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
