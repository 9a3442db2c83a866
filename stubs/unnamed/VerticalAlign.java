/*
 * Stands in for Compose UI's Alignment.Vertical under the name the decompiled layouts keep row
 * alignments by: a real Alignment.Vertical handing on to the one it wraps (CenterVertically...).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalAlign implements Alignment.Vertical {
    public static final VerticalAlign TOP = new VerticalAlign(Alignment.Companion.getTop());
    public static final VerticalAlign CENTER = new VerticalAlign(Alignment.Companion.getCenterVertically());

    public final Alignment.Vertical alignment;

    public VerticalAlign(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }
}
