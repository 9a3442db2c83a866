package unnamed;

public final class RelativeReflectiveQuadTo extends PathNode {
    public float dx;
    public float dy;

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + "" + this.dy + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RelativeReflectiveQuadTo) {
            RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) obj;
            return Float.compare(this.dx, relativeReflectiveQuadTo.dx) == 0 && Float.compare(this.dy, relativeReflectiveQuadTo.dy) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.dx) * 31) + Float.hashCode(this.dy);
    }

    public RelativeReflectiveQuadTo(int kind) {
        super(kind);
    }
}
