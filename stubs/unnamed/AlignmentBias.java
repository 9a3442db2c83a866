/*
 * Stands in for Compose's BiasAlignment.Vertical: a bias from -1 (top) to 1 (bottom); align gives the
 * offset of content of a size within a space.
 */
package unnamed;

public final class AlignmentBias {
    public final float bias;

    public AlignmentBias(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentBias && Float.compare(((AlignmentBias) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ')';
    }
}
