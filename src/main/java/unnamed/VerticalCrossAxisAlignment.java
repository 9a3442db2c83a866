/*
 * Adapts an rt alignment to w30's calculateAlignment, passing the two sizes in swapped order and
 * ignoring the layout argument; equality and hashing depend only on the wrapped alignment.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends w30 {
    public rt alignment;

    @Override // unnamed.w30
    public final int calculateAlignment(int i, int i2, vq1 layout) {
        // The arguments are reversed: calculateAlignment(10, 40, layout) calls alignment.a(40,
        // 10).
        return this.alignment.a(i2, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        if (!nl1.g(this.alignment, ((VerticalCrossAxisAlignment) obj).alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ")";
    }
}
