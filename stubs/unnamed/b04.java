/*
 * Stands in for material3's Text under the name b04, as the decompiled composables call it (b); the call
 * is TextCalls' one Text call, which this class extends.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class b04 extends TextCalls {
    private b04() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
