/*
 * Material3 typography styles the torrent card reads as constants: the bodySmall and labelMedium of
 * the default Typography (emphasised labels use labelMedium).
 */
package unnamed;

import androidx.compose.material3.Typography;

public final class TextStyles {
    private static final Typography DEFAULT = new Typography();
    public static final TextStyle BODY_SMALL = new TextStyle(DEFAULT.getBodySmall());
    public static final TextStyle LABEL_EMPHASIS = new TextStyle(DEFAULT.getLabelMedium());

    private TextStyles() {
    }
}
