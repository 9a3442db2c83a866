/*
 * Stands in for material3's LocalTypography under the name the decompiled composables read the
 * typography by (TypographyKey.LOCAL): a key whose value is the Typography view of MaterialTheme's
 * typography. The class's other keys (key, local, typographyKey) are the app's own typography locals.
 */
package unnamed;

import androidx.compose.material3.TypographyKt;

public final class TypographyKey {
    public static final CompositionLocalKey LOCAL =
            new CompositionLocalKey(TypographyKt.getLocalTypography(), Typography::of);
    public static final CompositionLocalKey key = LOCAL;
    public static final CompositionLocalKey typographyKey = LOCAL;
    public static final CompositionLocalKey local = LOCAL;

    private TypographyKey() {
    }
}
