/*
 * Stands in for Compose UI's Alignment.Horizontal under the name the decompiled layouts keep column
 * alignments by: a real Alignment.Horizontal handing on to the one it wraps (Alignment.Start...); it is
 * also the HorizontalAlignment other layouts declare it by.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public class HorizontalAlign extends HorizontalAlignment {
    public static final HorizontalAlign START = new HorizontalAlign(Alignment.Companion.getStart());
    public static final HorizontalAlign CENTER = new HorizontalAlign(Alignment.Companion.getCenterHorizontally());

    public final Alignment.Horizontal alignment;

    public HorizontalAlign(Alignment.Horizontal alignment) {
        super(alignment);
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }
}
