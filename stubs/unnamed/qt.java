/*
 * One of the decompiled code's names for a Compose UI horizontal alignment: see HorizontalAlign. a is its
 * bias (BiasAlignment.Horizontal's), which an alignment element hashes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public class qt extends HorizontalAlign {
    public final float a;

    public qt(Alignment.Horizontal alignment) {
        super(alignment);
        this.a = alignment instanceof BiasAlignment.Horizontal ? ((BiasAlignment.Horizontal) alignment).getBias() : 0.0f;
    }
}
