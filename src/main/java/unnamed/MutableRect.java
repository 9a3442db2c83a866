/*
 * Mutable rectangle of four float edges that can be intersected in place, shifted by a packed
 * offset and tested for emptiness. calculateZoom reuses the edges as storage: it reads a zoom
 * range from right and top and writes a ratio and a position into left and bottom. The type byte
 * changes only how toString prints.
 */
package unnamed;

public final class MutableRect implements RectAccessor {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public final byte type;

    public MutableRect(byte type) {
        this.type = type;
        // Every type starts with all four edges at zero.
        switch (type) {
            case 1:
            default:
                this.left = 0.0F;
                this.top = 0.0F;
                this.right = 0.0F;
                this.bottom = 0.0F;
                break;
        }
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final float getLeft() {
        return this.left;
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getRight() {
        return this.right;
    }

    /**
     * Keeps the larger near edges and the smaller far edges: [0,0,10,10] with [5,5,20,20] gives
     * [5,5,10,10]; disjoint boxes leave left past right, which isEmpty reports.
     */
    public final void intersect(float srcLeft, float srcTop, float srcRight, float srcBottom) {
        this.left = Math.max(srcLeft, this.left);
        this.top = Math.max(srcTop, this.top);
        this.right = Math.min(srcRight, this.right);
        this.bottom = Math.min(srcBottom, this.bottom);
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        // Edges that touch count as empty; NaN edges fail both tests and count as non-empty.
        return (left >= right) | (this.top >= this.bottom);
    }

    public final void calculateZoom() {
        float min = this.right;
        float max = this.top;
        if (!(1.0F > max || 1.0F < min)) {
            this.left = 1.0F;
            float position;
            // Equal bounds are checked first, which avoids 0/0 and gives 0 even when both are 1.
            // Example: min 0.5 and max 2 give (1 - 2) / (0.5 - 2), about 0.667.
            if (max == min) {
                position = 0.0F;
            } else if (1.0F == max) {
                position = 1.0F;
            } else if (1.0F == min) {
                position = 0.0F;
            } else {
                float inverseMin = 1.0F / min;
                position = (1.0F - inverseMin) / (1.0F / max - inverseMin);
            }

            this.bottom = position;
        } else {
            throw new IllegalArgumentException("Requested zoomRatio 1.0 is not within valid range [" + min + " , " + max + "]");
        }
    }

    public final void offset(long delta) {
        // The high 32 bits hold the x shift and the low 32 bits the y shift, each as raw float
        // bits.
        float dx = Float.intBitsToFloat((int) (delta >> 32));
        float dy = Float.intBitsToFloat((int) (delta & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0: {
                String leftText = FluidContainer.format(this.left);
                String topText = FluidContainer.format(this.top);
                String rightText = FluidContainer.format(this.right);
                String bottomText = FluidContainer.format(this.bottom);
                StringBuilder builder = new StringBuilder("MutableRect(");
                return builder.append(leftText).append(", ").append(topText).append(", ").append(rightText).append(", ").append(bottomText).append(")").toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
