/*
 * Value holding two colors, two offsets, a tile origin, optional stop positions and a tiling mode,
 * compared and hashed field by field. Equality needs exactly the GradientBrush class. Colors and
 * tile origin are compared as raw longs, and offsets go through equalsRaw.
 */
package unnamed;

import java.util.Arrays;

public final class GradientBrush {
    public final long color0;
    public final long color1;
    public final long offset0;
    public final long offset1;
    public final long tileOrigin;
    public final float[] stops;
    public final TilingMode tileMode;

    public GradientBrush(long color0, long color1, long offset0, long offset1, long tileOrigin, float[] stops,
            TilingMode tileMode) {
        this.color0 = color0;
        this.color1 = color1;
        this.offset0 = offset0;
        this.offset1 = offset1;
        this.tileOrigin = tileOrigin;
        this.stops = stops;
        this.tileMode = tileMode;
    }

    /** A linear gradient between the first two colours (ColorValues) from start to end (packed Offsets). */
    public GradientBrush(java.util.List colors, float[] stops, long start, long end) {
        this(((ColorValue) colors.get(0)).value, ((ColorValue) colors.get(1)).value, start, end, 0L, stops, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class type = other.getClass();
            if (GradientBrush.class == type) {
                GradientBrush brush = (GradientBrush) other;
                if (color0 == brush.color0 && color1 == brush.color1 && tileOrigin == brush.tileOrigin
                        && OffsetHelpers.equalsRaw(this.offset0, brush.offset0)
                        && OffsetHelpers.equalsRaw(offset1, brush.offset1)) {
                    float[] otherStops = brush.stops;
                    float[] stops = this.stops;
                    boolean sameStops;
                    // Both stops null counts as equal; only one of them null is a mismatch.
                    if (stops == null) {
                        if (otherStops == null) {
                            sameStops = true;
                        } else {
                            sameStops = false;
                        }
                    } else if (otherStops != null) {
                        sameStops = Arrays.equals(stops, otherStops);
                    } else {
                        sameStops = false;
                    }
                    if (sameStops) {
                        return tileMode == brush.tileMode;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the order color0, color1, tileOrigin,
        // offset0, offset1, stops, tileMode, and null stops adds 0.
        int result = Long.hashCode(color0) * 31;
        int hash = HashHelpers.combine(color1, result, 31);
        int hash1 = HashHelpers.combine(tileOrigin, hash, 31);
        int hash2 = HashHelpers.combine(offset0, hash1, 31);
        int hash3 = HashHelpers.combine(offset1, hash2, 31);
        float[] stops = this.stops;
        int withStops = (hash3 + (stops != null ? Arrays.hashCode(stops) : 0)) * 31;
        return (this.tileMode != null ? this.tileMode.hashCode() : 0) + withStops;
    }
}
