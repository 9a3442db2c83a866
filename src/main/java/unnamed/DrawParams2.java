/*
 * Holds the four inputs of a draw pass (density, layout direction, canvas and a packed size) with
 * value equality, hashing and a readable string.
 */
package unnamed;

public final class DrawParams2 {
    public DensityRef density;
    public androidx.compose.ui.unit.LayoutDirection layoutDirection;
    public androidx.compose.ui.graphics.Canvas canvas;
    /**
     * Width and height packed into one long; compared and printed through SizeUtils rather than as
     * a raw number.
     */
    public long size;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DrawParams2) {
            DrawParams2 other = (DrawParams2)o;
            // Layout direction is compared by identity, the other references through
            // Equality.areEqual and the size through its packed form.
            if (Equality.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && Equality.areEqual(this.canvas, other.canvas) && SizeUtils.equalsPacked(this.size, other.size)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals with a multiplier of 31; density,
        // layoutDirection and canvas must be non-null here or this throws.
        int result = this.density.hashCode();
        result = result * 31 + this.layoutDirection.hashCode();
        result = result * 31 + this.canvas.hashCode();
        return result * 31 + Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        DensityRef densityValue = this.density;
        androidx.compose.ui.unit.LayoutDirection directionValue = this.layoutDirection;
        androidx.compose.ui.graphics.Canvas canvasValue = this.canvas;
        String sizeText = SizeUtils.toStringPacked(this.size);
        return "DrawParams(density=" + densityValue + ", layoutDirection=" + directionValue + ", canvas=" + canvasValue + ", size=" + sizeText + ")";
    }
}
