/*
 * Material3 typography styles the torrent card reads as constants: the bodySmall and labelMedium of
 * the default Typography (emphasised labels use labelMedium), and the fifteen styles of the default
 * Typography by their material3 names.
 */
package unnamed;

import androidx.compose.material3.Typography;

public final class TextStyles {
    private static final Typography DEFAULT = new Typography();
    public static final TextStyle BODY_SMALL = new TextStyle(DEFAULT.getBodySmall());
    public static final TextStyle LABEL_EMPHASIS = new TextStyle(DEFAULT.getLabelMedium());
    public static final TextStyleSpec displayLarge = new TextStyleSpec(DEFAULT.getDisplayLarge());
    public static final TextStyleSpec displayMedium = new TextStyleSpec(DEFAULT.getDisplayMedium());
    public static final TextStyleSpec displaySmall = new TextStyleSpec(DEFAULT.getDisplaySmall());
    public static final TextStyleSpec headlineLarge = new TextStyleSpec(DEFAULT.getHeadlineLarge());
    public static final TextStyleSpec headlineMedium = new TextStyleSpec(DEFAULT.getHeadlineMedium());
    public static final TextStyleSpec headlineSmall = new TextStyleSpec(DEFAULT.getHeadlineSmall());
    public static final TextStyleSpec titleLarge = new TextStyleSpec(DEFAULT.getTitleLarge());
    public static final TextStyleSpec titleMedium = new TextStyleSpec(DEFAULT.getTitleMedium());
    public static final TextStyleSpec titleSmall = new TextStyleSpec(DEFAULT.getTitleSmall());
    public static final TextStyleSpec bodyLarge = new TextStyleSpec(DEFAULT.getBodyLarge());
    public static final TextStyleSpec bodyMedium = new TextStyleSpec(DEFAULT.getBodyMedium());
    public static final TextStyleSpec bodySmall = new TextStyleSpec(DEFAULT.getBodySmall());
    public static final TextStyleSpec labelLarge = new TextStyleSpec(DEFAULT.getLabelLarge());
    public static final TextStyleSpec labelMedium = new TextStyleSpec(DEFAULT.getLabelMedium());
    public static final TextStyleSpec labelSmall = new TextStyleSpec(DEFAULT.getLabelSmall());
    /** The small and tiny text of the You hub: bodySmall and labelSmall. */
    public static final TextStyleSpec small = bodySmall;
    public static final TextStyleSpec tiny = labelSmall;

    private TextStyles() {
    }
}
