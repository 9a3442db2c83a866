/*
 * Stands in for Compose's Density as the decompiled code names it: a real Density. toPx turns dp into
 * pixels; toRaw turns a packed DpSize into a packed Size in pixels and fromRaw back (Density's DpSize.toSize
 * and Size.toDpSize).
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityRef extends Density {
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Pixels as dp (Density's Int.toDp). */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** Dp in whole pixels, rounded (Density's Dp.roundToPx); an infinite size stays the largest int. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default long toRaw(long dpSize) {
        return scale(dpSize, getDensity());
    }

    default long fromRaw(long size) {
        return scale(size, 1.0f / getDensity());
    }

    private static long scale(long packed, float factor) {
        float first = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float second = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
