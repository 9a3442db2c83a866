/*
 * One of the decompiled code's names for a Compose UI horizontal alignment: see HorizontalAlign.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public class qt extends HorizontalAlign {
    public qt(Alignment.Horizontal alignment) {
        super(alignment);
    }
}
