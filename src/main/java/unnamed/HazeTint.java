/*
 * Immutable tint that pairs a packed long color with a byte blend mode. DEFAULT uses blend mode 3
 * with ColorValues.UNSPECIFIED, and the one-argument constructor applies the same blend mode.
 */
package unnamed;

public final class HazeTint {
    public static final byte DEFAULT_BLEND = 3;
    public static final HazeTint DEFAULT = new HazeTint(3, ColorValues.UNSPECIFIED);
    public final long color;
    public final byte blendMode;

    public HazeTint(int i, long j) {
        this.color = j;
        // The blend mode is narrowed to a byte.
        this.blendMode = (byte) i;
    }

    public HazeTint(long j) {
        this(DEFAULT_BLEND, j);
    }

    public final boolean hasColor() {
        // False only when the raw color value is exactly 16.
        return this.color != 16L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HazeTint) {
                HazeTint hazeTint = (HazeTint) obj;
                // Colors are compared through ColorCompare.equal rather than raw ==.
                if (ColorCompare.equal(this.color, hazeTint.color) && this.blendMode == hazeTint.blendMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the color's hash, scaled by 31, with the blend mode through
        // ValueFormat.combine.
        int hash = Long.hashCode(this.color) * 31;
        return ValueFormat.combine(this.blendMode, hash, 31);
    }

    @Override
    public final String toString() {
        // The text always reports brush=null.
        return ValueFormat.concat("HazeTint(color=", ColorValues.describe(this.color), ", blendMode=", BlendModeNames.describe(this.blendMode), ", brush=null)");
    }
}
