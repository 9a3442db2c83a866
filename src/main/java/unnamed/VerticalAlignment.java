/*
 * Computes a vertical offset for content of a given height inside the height held in the low 32
 * bits of the packed size, keeping margin pixels free at top and bottom. equals, hashCode and
 * toString all cover the alignment and margin together.
 */
package unnamed;

public final class VerticalAlignment implements OffsetCalculator {
    public final AlignmentBias alignment;
    public final int margin;

    public VerticalAlignment(AlignmentBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int calculateOffset(LayoutInfo layoutInfo, long size, int height) {
        int available = (int) (size & 4294967295L);
        int margin = this.margin;
        // Center the content when it does not fit between the margins.
        if (height >= available - (margin * 2)) {
            // Example: available 100, margin 10, height 90; 90 ≥ 80, so the result is round(10 /
            // 2) = 5.
            return Math.round((available - height) / 2.0f);
        }
        // Otherwise the alignment's offset is clamped into margin..available - margin - height;
        // with available 100, margin 10 and height 30, that range is 10..60.
        return SubtitleComposablesKt.clampInt(this.alignment.align(height, available), margin, (available - margin) - height);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VerticalAlignment) && this.alignment.equals(((VerticalAlignment) obj).alignment) && this.margin == ((VerticalAlignment) obj).margin;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ')';
    }
}
